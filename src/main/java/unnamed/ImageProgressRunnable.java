/*
 * Runnable that passes the current and total counts, captured at construction, to onProgressUpdate
 * on the task's ooOoO0O, together with task.o000OoOo and the task's wrapped view.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class ImageProgressRunnable implements Runnable {
    public final LoadAndDisplayImageTask task;
    public final int current;
    public final int total;

    public ImageProgressRunnable(LoadAndDisplayImageTask task, int current, int total) {
        this.task = task;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        task.ooOoO0O.onProgressUpdate(task.o000OoOo, task.oO00oOO.getWrappedView(), current, total);
    }
}
