/*
 * Captures a base map, a layer handle and a visibility flag, so that one showLayers call can run
 * later on whichever thread runs this task.
 */
package unnamed;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

public class LayerVisibleTask implements Runnable {
    public final NABaseMap baseMap;
    public final long layerHandle;
    public final boolean visible;

    public LayerVisibleTask(NABaseMap baseMap, long layerHandle, boolean visible) {
        this.baseMap = baseMap;
        this.layerHandle = layerHandle;
        this.visible = visible;
    }

    @Override
    public void run() {
        baseMap.showLayers(layerHandle, visible);
    }
}
