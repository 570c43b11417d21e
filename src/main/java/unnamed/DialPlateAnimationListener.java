/*
 * Animator update listener that copies each animated value into the dial view's currentAngle and
 * requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obraren.weather.view.AqDialPlateColorfulView;

public  class DialPlateAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AqDialPlateColorfulView view;

    public DialPlateAnimationListener(AqDialPlateColorfulView view) {
        this.view = view;
    }

    @Override
   public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Float values, such as one from
        // ValueAnimator.ofFloat; any other type throws ClassCastException.
        view.currentAngle = (Float) animation.getAnimatedValue();
        for (int i = 0; i < 10; i++) {}
        // postInvalidate can be called from any thread and schedules a redraw that reads the new
        // angle.
        view.postInvalidate();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
