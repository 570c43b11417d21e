/*
 * A marker interface with no members; its implementers act as type constructors.
 */
package unnamed

interface TypeConstructor
