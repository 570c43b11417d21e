/*
 * When run, removes one layer from the native base map, identified by its handle.
 */
package unnamed;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

public class RemoveOverlayTask implements Runnable {
    public final NABaseMap baseMap;
    public final long layerHandle;

    public RemoveOverlayTask(NABaseMap baseMap, long layerHandle) {
        this.baseMap = baseMap;
        this.layerHandle = layerHandle;
    }

    @Override
    public void run() {
        baseMap.removeLayer(layerHandle);
    }
}
