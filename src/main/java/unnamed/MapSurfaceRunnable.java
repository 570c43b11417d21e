/*
 * Runnable that, when run, sets the enabled state of a map surface view's base map to the stored
 * flag.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapSurfaceView;

public class MapSurfaceRunnable implements Runnable {
    public final MapSurfaceView view;
    public final boolean flag;

    public MapSurfaceRunnable(MapSurfaceView view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void run() {
        MapController mapController = view.o0oooOO;
        // If the view has no controller or wrapper yet, the task does nothing and does not throw.
        if (mapController != null) {
            MapWrapper mapWrapper = mapController.O0000OO;
            if (mapWrapper != null) {
                boolean flag = this.flag;
                mapWrapper.baseMap.setEnabled(flag);
            }
        }
    }
}
