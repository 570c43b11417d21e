/*
 * Backs a delegated property with a stored value that subclasses can guard. setValue passes the
 * old and new values to beforeChange, and when it returns false the assignment is dropped and the
 * old value is kept.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 拦截器
 * 赋值前通过 [beforeChange] 决定是否接受新值
 */
abstract class ObservableValue<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    var value: V = initialValue
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * oldValue 原始值
     * newValue 更改后的值
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        // Accepts every change unless a subclass overrides it.
        return true
    }
}
