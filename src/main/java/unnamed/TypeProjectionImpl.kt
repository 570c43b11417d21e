/*
 * A fixed projection that holds one variance and one type, and is never a star projection.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeProjectionImpl(private val variance: Variance, private val type: CallableMemberDescriptor2) : TypeProjection {
    override fun getVariance(): Variance = variance

    override fun getType(): CallableMemberDescriptor2 = type

    override fun isStarProjection(): Boolean = false

    /**
     * refine leaves this object unchanged and returns a new projection with the same variance and
     * the refined type.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection =
        TypeProjectionImpl(variance, kotlinTypeRefiner.refineType(type))
}
