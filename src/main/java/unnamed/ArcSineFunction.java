/*
 * Maps a float array to the Float arcsine of its first element; inputs outside -1..1 give NaN.
 */
package unnamed;

public final class ArcSineFunction implements Transformer {
    @Override
    public Object transform(Object obj) {
        return Float.valueOf((float) Math.asin(((float[]) obj)[0]));
    }
}
