/*
 * Transformer that reads the first element of a float array and returns its cosine, taken in
 * radians and boxed as a Float.
 */
package unnamed;

public final class CosineFunction implements Transformer {
    @Override
    public Object transform(Object obj) {
        float f = ((float[]) obj)[0];
        return Float.valueOf((float) Math.cos(f));
    }
}
