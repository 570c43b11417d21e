/*
 * One process-wide concurrent map, so listeners can be added or removed from any thread without
 * extra locking.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 引擎事件监听器，按地图句柄保存
 */
public class BaseMapCallback {
    public static final Map<Long, EngineEventListener> o0OoooO0 = new ConcurrentHashMap<>();
}
