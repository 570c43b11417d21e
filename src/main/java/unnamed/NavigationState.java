/*
 * Static state shared by all callers: the current guidance state starting at FIRST_GUIDANCE,
 * cached route groups keyed by integer, and fixed invalid-id and maximum-distance values.
 */
package unnamed;

import com.baidu.platform.comapi.walknavi.segmentbrowse.b;

import java.util.HashMap;

public class NavigationState {
    // 当前引导状态
    public static b currentGuidanceState = b.FIRST_GUIDANCE;
    public static HashMap<Integer, CardGroup> cachedRoutes = new HashMap<>();
    public static int INVALID_ID = -1;
    public static int MAX_DISTANCE = 99999;
}
