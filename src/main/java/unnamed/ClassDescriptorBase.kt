/*
 * Abstract base that holds a container and a qualified name and leaves the member scope to
 * subclasses.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class ClassDescriptorBase(@JvmField val container: ComparatorConstructor, @JvmField val name: QualifiedName) {
    abstract fun getMemberScope(): MemberScope
}
