/*
 * Abstract holder of an attributes value; subclasses supply annotations, a constructor descriptor,
 * a member scope, type arguments, nullability and an unwrapped delegate.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class CallableMemberDescriptor2(@JvmField val attributes: Any?) {
    abstract fun getAnnotations(): Annotations

    abstract fun getConstructor(): CallableDescriptor

    abstract fun getMemberScope(): MemberScope

    abstract fun getArguments(): List<TypeProjection>

    abstract fun isNullable(): Boolean

    abstract fun getUnwrappedDelegate(): ScopeRefinedType
}
