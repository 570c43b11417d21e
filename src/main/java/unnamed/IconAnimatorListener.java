/*
 * On each animation frame, blends from DayRewardIcon.startColor towards 0 by the animator's
 * current value, stores the result on the icon and redraws it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

import com.xm.ark.adcore.base.views.DayRewardIcon;

public final class IconAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DayRewardIcon icon;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        DayRewardIcon dayRewardIcon = this.icon;
        // The animator must produce Float values, or this cast throws ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // The value goes to the icon's colorEvaluator with startColor as the start and 0 as the
        // end. invalidate then schedules a redraw that uses animatedColor.
        dayRewardIcon.animatedColor = dayRewardIcon.colorEvaluator.evaluate(floatValue, Integer.valueOf(DayRewardIcon.startColor), Integer.valueOf(0));
        dayRewardIcon.invalidate();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public IconAnimatorListener(DayRewardIcon dayRewardIcon) {
        this.icon = dayRewardIcon;
    }
}
