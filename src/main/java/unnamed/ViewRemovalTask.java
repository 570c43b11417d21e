/*
 * Runnable that calls removeView on the stored container with the stored view, so the removal can
 * be queued and carried out later by whatever runs the task.
 */
package unnamed;

import android.view.View;

public class ViewRemovalTask implements Runnable {
    public final com.zk.adengine.lk_view.d container;
    public final View view;

    public ViewRemovalTask(com.zk.adengine.lk_view.d container, View view) {
        this.container = container;
        this.view = view;
    }

    @Override
    public void run() {
        this.container.removeView(this.view);
    }
}
