/*
 * Maps the first float argument to 1f when it is zero and to 0f otherwise, like a logical not.
 */
package unnamed;

public final class ZeroOneConverter implements Transformer {

    @Override
    public Object transform(Object input) {
        float[] args = (float[]) input;
        // An empty array throws ArrayIndexOutOfBoundsException.
        return args[0] != 0 ? 0f : 1f;
    }
}
