/*
 * Forwards annotations, constructor, member scope, arguments and nullability to the delegate that
 * subclasses supply through getDelegate. Unwrapping follows delegates through nested delegating
 * types until it reaches one that is not delegating, then casts it to ScopeRefinedType. toString
 * prints the delegate only once isComputed reports true.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class DelegatingKotlinType : CallableMemberDescriptor2(null) {

    abstract fun getDelegate() : CallableMemberDescriptor2

    override fun getAnnotations(): Annotations {
        return getDelegate().getAnnotations()
    }

    override fun getConstructor(): CallableDescriptor {
        return getDelegate().getConstructor()
    }

    override fun getMemberScope(): MemberScope {
        return getDelegate().getMemberScope()
    }

    override fun getArguments(): List<TypeProjection> {
        return getDelegate().getArguments()
    }

    override fun isNullable(): Boolean {
        return getDelegate().isNullable()
    }

    final override fun getUnwrappedDelegate(): ScopeRefinedType {
        var delegateOrNull: CallableMemberDescriptor2 = getDelegate()
        // A chain where A delegates to B and B delegates to C returns C.
        while (delegateOrNull is DelegatingKotlinType) {
            delegateOrNull = delegateOrNull.getDelegate()
        }
        return delegateOrNull as ScopeRefinedType
    }

    open fun isComputed() : Boolean = true

    override fun toString(): String {
        return if (isComputed()) getDelegate().toString() else "<Not computed yet>"
    }

}
