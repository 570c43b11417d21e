/*
 * Fixed holder of one MapStatus, handed to listeners such as onStateChangeFinished.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapStatus;

public class MapStateSnapshot {
    public final MapStatus status;

    public MapStateSnapshot(MapStatus status) {
        this.status = status;
    }
}
