/*
 * Copies each animation frame's value into the air quality dial's displayValue and then asks the
 * dial to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obraren.weather.view.AqDialPlateColorfulView;

public class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AqDialPlateColorfulView view;

    public ValueUpdateListener(AqDialPlateColorfulView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Integer values, such as one made by
        // ValueAnimator.ofInt.
        view.displayValue = (Integer) animation.getAnimatedValue();
        // postInvalidate may be called from any thread and schedules a redraw that picks up the
        // new displayValue.
        view.postInvalidate();
    }
}
