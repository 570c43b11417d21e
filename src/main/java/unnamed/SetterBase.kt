/*
 * A generic interface with no members and an invariant type parameter.
 */
package unnamed

interface SetterBase<V>
