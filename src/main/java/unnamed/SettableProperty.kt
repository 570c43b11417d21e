package unnamed

import kotlin.reflect.KProperty

interface SettableProperty<T> : Property2<T>, KProperty<T> {
    /**
     * Represents a setter of this mutable property.
     */
    interface PropertySetter<D, E, V> : SetterBase<V>, TriFunction<D, E, V, Unit>

    override val setter: PropertySetter<*, *, *>
}
