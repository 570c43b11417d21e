/*
 * Maps one CallableMemberDescriptor2 to another of the same type.
 */
package unnamed

interface KotlinTypeRefiner {
    fun refineType(type: CallableMemberDescriptor2): CallableMemberDescriptor2
}
