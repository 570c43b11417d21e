/*
 * A descriptor whose getReturnType may give a CallableMemberDescriptor2 or null.
 */
package unnamed

interface BaseDescriptor {
    fun getReturnType(): CallableMemberDescriptor2?
}
