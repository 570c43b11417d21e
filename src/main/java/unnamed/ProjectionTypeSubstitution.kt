/*
 * Substitutes only ProjectedDescriptor keys, returning their projection but turning a star
 * projection into an out-projection of the same type; any other key yields null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class ProjectionTypeSubstitution : TypeSubstitutionBase() {
    override fun get(key: CallableDescriptor): TypeProjection? {
        if (key !is ProjectedDescriptor) {
            return null
        }
        return if (key.projection.isStarProjection()) TypeProjectionImpl(Variance.OUT_VARIANCE, key.projection.type)
                else key.projection
    }
}
