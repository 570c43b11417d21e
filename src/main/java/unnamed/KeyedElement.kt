/*
 * Gets a value by typed key; DataKey's V fixes the nullable result.
 */
package unnamed

interface KeyedElement {
    fun <V> getUserData(key: DataKey<V>): V?

    abstract class DataKey<V>
}
