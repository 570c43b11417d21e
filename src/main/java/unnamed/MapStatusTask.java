/*
 * Runnable that reports a finished map status to the listener reached through
 * handler.this$0.oooooOoo.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;

public class MapStatusTask implements Runnable {
    public final MapController.o0OoooO0 handler;
    public final MapStatus status;

    public MapStatusTask(MapController.o0OoooO0 handler, MapStatus status) {
        this.handler = handler;
        this.status = status;
    }

    @Override
    public void run() {
        // Nothing is reported when that field is null, or when what get returns is null or not a
        // MapStateListener.
        Object target = handler.this$0.oooooOoo == null ? null : handler.this$0.oooooOoo.get();
        if (target instanceof MapStateListener) {
            ((MapStateListener) target).onStateChangeFinished(new MapStateSnapshot(status));
        }
    }
}
