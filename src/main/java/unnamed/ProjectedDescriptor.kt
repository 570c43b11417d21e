/*
 * A callable descriptor that also exposes a TypeProjection.
 */
package unnamed

interface ProjectedDescriptor : CallableDescriptor {
    val projection: TypeProjection
}
