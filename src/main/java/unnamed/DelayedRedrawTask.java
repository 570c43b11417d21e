/*
 * Runnable that reaches the MapWrapper held by the handler's enclosing instance and flushes it, if
 * one is set.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;

public class DelayedRedrawTask implements Runnable {
    public final MapController.o0OoooO0 handler;

    public DelayedRedrawTask(MapController.o0OoooO0 handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        MapWrapper wrapper = handler.this$0.O0000OO;
        if (wrapper != null) {
            wrapper.flush();
        }
    }
}
