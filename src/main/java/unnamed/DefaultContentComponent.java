/*
 * Wraps a content view and builds animator listeners that scroll it by each change in an animated
 * int.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class DefaultContentComponent {
    public final View contentView;

    public DefaultContentComponent(View contentView) {
        this.contentView = contentView;
    }

    public ValueAnimator.AnimatorUpdateListener createUpdateListener(int spinner) {
        // No listener is built when spinner is 0 or the view cannot scroll in the direction
        // opposite to the spinner's sign.
        if (spinner == 0 || !contentView.canScrollVertically(spinner > 0 ? -1 : 1)) {
            return null;
        }
        // The one-element array lets the lambda keep updating the previous value.
        final int[] last = {spinner};
        return animation -> {
            int value = (Integer) animation.getAnimatedValue();
            // Scrolls by the step since the last frame: starting from 100, a frame at 80 scrolls
            // by 20.
            contentView.scrollBy(0, last[0] - value);
            last[0] = value;
        };
    }
}
