/*
 * Holds ad workers under string keys; clear calls oOOoOoO on each worker and then empties the map.
 */
package unnamed;

import com.xm.ark.adcore.core.AdWorker;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<String, AdWorker> workers = new HashMap<>();

    public void clear() {
        for (AdWorker worker : workers.values()) {
            worker.oOOoOoO();
        }
        workers.clear();
    }
}
