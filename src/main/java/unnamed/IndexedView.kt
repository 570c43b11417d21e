/*
 * Iterable of T that can also return a sub-iterable for a given index.
 */
package unnamed

interface IndexedView<out T> : ObjectIterable<T> {
    fun getView(index: Int): ObjectIterable<T>
}
