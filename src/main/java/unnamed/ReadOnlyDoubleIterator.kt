/*
 * An Iterator of Double whose next delegates to the abstract nextDouble.
 */
package unnamed

abstract class ReadOnlyDoubleIterator: Iterator<Double>, MutableIteratorMarker {

    override fun next(): Double = nextDouble()

    abstract fun nextDouble(): Double

}
