package unnamed;

import com.zk.adengine.lk_view.EngineView;

/**
 * Wraps the redraw as a Runnable so it can be posted and run later.
 */
public class InvalidateRunnable implements Runnable {
    public final EngineView.RedrawCallback host;

    public InvalidateRunnable(EngineView.RedrawCallback callback) {
        this.host = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // redraws the view that encloses the callback
        this.host.this$0.invalidate();
    }
}
