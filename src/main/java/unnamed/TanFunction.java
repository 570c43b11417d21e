/*
 * Returns the tangent of a float array's first element, in radians, as a Float.
 */
package unnamed;

public final class TanFunction implements Transformer {
    @Override
    public final Object transform(Object obj) {
        return (float) Math.tan(((float[]) obj)[0]);
    }
}
