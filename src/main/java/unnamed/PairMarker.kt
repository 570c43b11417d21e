/*
 * Declares an internal generic interface with type parameters P and Q and no members.
 */
package unnamed

internal interface PairMarker<P, Q>
