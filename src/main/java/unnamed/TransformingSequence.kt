/*
 * Flattens a sequence lazily. Each source element is passed through transformer, then through
 * iterator, and the elements of that inner iterator are yielded in order before the next source
 * element is read. Each call to iterator() starts a fresh pass over the source, and inner
 * iterators with no elements are skipped.
 */
package unnamed

class TransformingSequence<T, R, E> constructor(
    @JvmField val sequence: ObjectIterable<T>,
    @JvmField val transformer: CloseHandler<T, R>,
    @JvmField val iterator: CloseHandler<R, Iterator<E>>
) : ObjectIterable<E> {

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val sourceIterator = sequence.iterator()
        var currentIterator: Iterator<E>? = null

        override fun hasNext(): Boolean {
            return advance()
        }

        override fun next(): E {
            // next calls advance itself, so it works without a prior hasNext and throws
            // NoSuchElementException once the source and inner iterators are exhausted.
            if (!advance()) throw NoSuchElementException()
            return currentIterator!!.next()
        }

        // Returns true only when currentIterator is non-null with an element ready. hasNext and
        // next share it, so repeated hasNext calls do not consume source elements.
        fun advance(): Boolean {
            if (currentIterator?.hasNext() == false) currentIterator = null
            while (currentIterator == null) {
                if (!sourceIterator.hasNext()) {
                    return false
                } else {
                    val newIterator = iterator(transformer(sourceIterator.next()))
                    // For example, with source a, b, where a maps to an empty iterator and b to 1,
                    // 2, a is skipped and the iterator yields 1 then 2.
                    if (newIterator.hasNext()) {
                        currentIterator = newIterator
                        return true
                    }
                }
            }
            return true
        }
    }

}
