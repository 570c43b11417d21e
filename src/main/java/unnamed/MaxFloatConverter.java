/*
 * Returns the larger of the first two values in a float array, boxed as an Object.
 */
package unnamed;

public final class MaxFloatConverter implements Transformer {

    @Override
    public Object transform(Object o) {
        float[] values = (float[]) o;
        return Math.max(values[0], values[1]);
    }
}
