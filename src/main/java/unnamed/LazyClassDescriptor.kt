/*
 * A ClassDescriptorBase whose member scope is always the empty MemberScope, so it exposes no
 * members.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class LazyClassDescriptor(
    container: ComparatorConstructor,
    name: QualifiedName
) : ClassDescriptorBase(container, name) {
    override fun getMemberScope(): MemberScope = MemberScope.Empty.INSTANCE
}
