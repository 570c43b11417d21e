/*
 * Returns the absolute value of a float array's first element, boxed as a Float.
 */
package unnamed;

public final class AbsFloatFunction implements Transformer {
    @Override
    public Object transform(Object obj) {
        float[] values = (float[]) obj;
        return Math.abs(values[0]);
    }
}
