package unnamed

/**
 * An iterator over a primitive `Float` value.
 *
 */
public abstract class FloatIterator : Iterator<Float> {
    override fun next() = nextFloat()

    /** Returns the next [Float] number in the iteration. */
    public abstract fun nextFloat(): Float
}
