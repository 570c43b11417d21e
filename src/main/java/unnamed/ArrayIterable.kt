/*
 * Lets an array be used as an Iterable, visiting its elements in index order.
 */
package unnamed

class ArrayIterable<out T>(val elements: Array<out T>) : Iterable<T> {
    public override fun iterator(): Iterator<T> = elements.iterator()
}
