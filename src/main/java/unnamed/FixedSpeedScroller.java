/*
 * Scroller whose scroll animations last scaleFactor times the requested duration.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    /**
     * Multiplier for every startScroll duration: 1.0 leaves it unchanged, 2.0 turns 250 ms into
     * 500 ms, and the product is truncated to an int.
     */
    public double scaleFactor;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.scaleFactor = 1.0d;
    }

    @Override // android.widget.Scroller
    public void startScroll(int i, int i2, int i3, int i4, int duration) {
        super.startScroll(i, i2, i3, i4, (int) (duration * this.scaleFactor));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
