/*
 * Runnable that, when run, passes the wheel view's current item index to a method on its o0oooOO
 * field. The index is read at run time, not at construction.
 */
package unnamed;

import com.contrarywind.view.WheelView;

public class WheelItemSelectedRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelItemSelectedRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        WheelView wheelView = this.wheelView;
        wheelView.o0oooOO.o00Ooo0O(wheelView.getCurrentItem());
    }
}
