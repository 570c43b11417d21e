/*
 * Runnable that, when run, sets on the given NABaseMap whether the layers under layerHandle are
 * clickable, using the flag fixed at construction.
 */
package unnamed;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

public class OverlayEnabledTask implements Runnable {
    public final NABaseMap baseMap;
    public final long layerHandle;
    public final boolean enabled;

    public OverlayEnabledTask(NABaseMap baseMap, long layerHandle, boolean enabled) {
        this.baseMap = baseMap;
        this.layerHandle = layerHandle;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        baseMap.setLayersClickable(layerHandle, enabled);
    }
}
