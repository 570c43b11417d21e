/*
 * Substitutes types by looking each descriptor up in a fixed map, and reports emptiness and the
 * approximate flag as given.
 */
package unnamed

class MapTypeSubstitution(
        @JvmField val map: Map<CallableDescriptor, TypeProjection>,
        @JvmField val approximate: Boolean
) : TypeSubstitutionBase() {
    override val isEmpty: Boolean
        get() {

            return this.map.isEmpty()
        }

    override val isApproximate: Boolean
        get() {

            return this.approximate
        }

    override operator fun get(key: CallableDescriptor): TypeProjection? {

        // A descriptor absent from the map yields null.
        return this.map[key]
    }
}
