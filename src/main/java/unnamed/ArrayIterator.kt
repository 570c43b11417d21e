/*
 * Read-only iterator over an array, with index holding the position of the next element to return.
 */
package unnamed

import java.util.NoSuchElementException

private class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T>, MutableIteratorMarker {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++] // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException

        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so that a failed next() leaves index at array.size and
            // hasNext() stays false.
            index--;
            throw NoSuchElementException(e.message)
        }
    }


}
