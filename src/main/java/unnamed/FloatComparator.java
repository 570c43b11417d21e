package unnamed;

/**
 * Yields 1 when the first value is at least the second, else 0.
 */
public final class FloatComparator implements Transformer {
    @Override
    public Object transform(Object object) {
        float[] floats = (float[]) object;
        return floats[0] >= floats[1] ? 1.0f : 0;
    }
}
