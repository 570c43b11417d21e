/*
 * One static LocationModel slot, null until LocationClient stores a result.
 */
package unnamed;

import com.obraren.location.bean.LocationModel;

public class LocationCache {
    public static LocationModel cachedLocation;

    public static LocationModel getCachedLocation() {
        return cachedLocation;
    }
}
