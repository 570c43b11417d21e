/*
 * Maps callable member descriptors to a target type T and to names, with helpers for erased
 * superclasses, common supertypes and writing type parameters; the mapping and naming methods take
 * an ActionSource.
 */
package unnamed

interface TypeSignatureMapper<T> {
    fun getErasedSuperclass(type: CallableMemberDescriptor2): CallableMemberDescriptor2?

    fun commonSupertype(types: Collection<CallableMemberDescriptor2?>): CallableMemberDescriptor2

    fun isRawTypeAllowed(): Boolean

    fun writeTypeParameter(type: CallableMemberDescriptor2, actionSource: ActionSource)

    fun mapType(actionSource: ActionSource): T?

    fun getFullyQualifiedName(actionSource: ActionSource): String?

    fun getInternalName(actionSource: ActionSource): String?
}
