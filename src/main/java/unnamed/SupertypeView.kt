/*
 * Extends a supertype with the list of supertypes it derives from.
 */
package unnamed

interface SupertypeView : TypeSupertype {
    val ancestors: List<TypeSupertype>
}
