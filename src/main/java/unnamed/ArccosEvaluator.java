/*
 * Returns the arc cosine, as a float, of the first element of a float array; inputs outside -1 to
 * 1 give NaN.
 */
package unnamed;

public final class ArccosEvaluator implements Transformer {
    @Override
    public final Object transform(Object obj) {
        return (float) Math.acos(((float[]) obj)[0]);
    }
}
