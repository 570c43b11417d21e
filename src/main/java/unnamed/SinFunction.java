/*
 * Maps a float array to the sine of its first element, taken in radians, as a Float; for example,
 * {0f} gives 0.0.
 */
package unnamed;

public final class SinFunction implements Transformer {
    public SinFunction() {
    }

    @Override
    public Object transform(Object fraction) {
        return Float.valueOf((float) Math.sin((double) ((float[]) fraction)[0]));
    }
}
