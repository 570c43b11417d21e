/*
 * A marker interface with no members, used to tag supertypes.
 */
package unnamed

interface TypeSupertype
