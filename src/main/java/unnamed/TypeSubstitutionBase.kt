/*
 * A base substitution keyed by CallableDescriptor; subclasses supply get, and both flags default
 * to false.
 */
package unnamed

abstract class TypeSubstitutionBase {
    open val isEmpty: Boolean
        get() = false

    open val isApproximate: Boolean
        get() = false

    abstract operator fun get(key: CallableDescriptor): TypeProjection?
}
