/*
 * Forwards a type's annotations, constructor, member scope, arguments and error flag to a wrapped
 * delegate type. Both refine paths refine the delegate through the given refiner and rewrap the
 * result with withDelegate. That way subclasses keep their own wrapper while the inner type
 * changes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class AbstractTypeWrapper : KotlinTypeBase() {
    abstract val delegate: KotlinTypeBase

    override val annotations: Annotations
        get() = this.delegate.annotations

    override val constructor: CallableDescriptor
        get() = this.delegate.constructor

    override val memberScope: MemberScope
        get() = this.delegate.memberScope

    override val arguments: List<TypeProjection>
        get() = this.delegate.arguments

    override val isError: Boolean
        get() = this.delegate.isError

    /**
     * Must return a wrapper of the same kind around the given delegate, because refineWith relies
     * on it to rebuild the wrapper after refining.
     */
    abstract fun withDelegate(delegate: KotlinTypeBase): AbstractTypeWrapper


    override fun refineClassifier(kotlinTypeRefiner: KotlinTypeRefiner): CallableMemberDescriptor2 {
        return this.refineWith(kotlinTypeRefiner)
    }

    open fun refineWith(kotlinTypeRefiner: KotlinTypeRefiner): KotlinTypeBase {
        return this.withDelegate(kotlinTypeRefiner.refineType(this.delegate) as KotlinTypeBase)
    }

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): ScopeRefinedType {
        return this.refineWith(kotlinTypeRefiner)
    }

}
