/*
 * Runnable that pushes a map surface view's state into its base map. It follows the chain from
 * surface view to controller to map wrapper and returns quietly if either link is null.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapSurfaceView;

public class MapSurfaceRefresher implements Runnable {
    public final MapSurfaceView surfaceView;

    public MapSurfaceRefresher(MapSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void run() {
        MapController controller = surfaceView.o0oooOO;
        // Returning early lets this task run before the controller or wrapper exist without
        // throwing.
        if (controller == null) {
            return;
        }
        MapWrapper mapWrapper = controller.O0000OO;
        if (mapWrapper == null) {
            return;
        }

        mapWrapper.baseMap.applySurfaceState(surfaceView.oO0O00oo);
    }
}
