/*
 * Casts its input to float[] and returns a new random float in [0, 1).
 */
package unnamed;

import java.util.Random;

public final class RandomFloatEvaluator implements Transformer {
    @Override
    public Object transform(Object raw) {
        float[] array = (float[]) raw;

        return new Random().nextFloat();
    }
}
