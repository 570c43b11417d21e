/*
 * Animation interpolator that scales the fraction by 8 and applies a two-piece exponential curve.
 * It then normalizes the result so an input of 1 maps to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExponentialInterpolator implements Interpolator {
    public static final float normalization = 1f / exponentialEase(1f);
    public static final float offset = 1f - normalization * exponentialEase(1f);

    public static float exponentialEase(float fraction) {
        fraction *= 8;
        if (fraction < 1f) {
            fraction = fraction - (1f - (float) Math.exp(-fraction));
        }
        else {
            fraction = TextBuilders.affineFloat(1f, (float) Math.exp(1f - fraction), 0.63212055F, 0.36787945F);
        }
        return fraction;
    }

    @Override
    public float getInterpolation(float fraction) {
        float value = normalization * exponentialEase(fraction);
        // The offset is added only to positive results, so an input of 0 still returns 0.
        return value > 0 ? value + offset : value;
    }
}
