/*
 * A readable property that also exposes a setter callable as a one-argument function.
 */
package unnamed

public interface MutableProperty<V> : Property0<V>, MutableAccessor {
    public val setter: MutablePropertySetter<V>

    public interface MutablePropertySetter<in V> : Setter<V>, OneArgFunction<V, UnitValue>
}
