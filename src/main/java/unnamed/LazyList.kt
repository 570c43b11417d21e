/*
 * Computes the list once, on the first isEmpty or iteration, then reuses it.
 */
package unnamed

open class LazyList<T>(@JvmField val storageManager: StorageManager, compute: Function0<List<T>>) : Iterable<T> {
    private val items: List<T> by lazy { compute.invoke() }

    open fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): Iterator<T> = items.iterator()
}
