/*
 * Keeps one final reference to a MapController.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;

public class GestureState {
    public final MapController controller;

    public GestureState(MapController controller) {
        this.controller = controller;
    }
}
