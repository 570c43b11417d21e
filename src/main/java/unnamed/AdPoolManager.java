/*
 * Loads queued ad positions through the ad SDK one at a time, keeping the ids of loads in flight
 * in a shared set. Clearing the enabled flag stops further loads.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

// the ad pool: loads the ad positions given one after another (each load, done or failed, starts the next)
public final class AdPoolManager {
    private static final AdPoolManager instance = new AdPoolManager();

    /**
     * Position ids with a load in progress. loadNext adds each id, the static finishLoading
     * removes one id, and the instance finishLoading empties the set.
     */
    public final Set<String> loading = new HashSet<>();
    public boolean enabled = true;

    public static AdPoolManager getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void finishLoading() {
        loading.clear();
    }

    public static void finishLoading(AdPoolManager manager, String adSourceId) {
        manager.loading.remove(adSourceId);
    }

    public static void loadNext(AdPoolManager manager, List positions) {
        Activity activity = ActivityUtils.getTopActivity();
        // Returns quietly when the queue is drained, no activity is on top to host the AdWorker,
        // or the pool is disabled. The remaining queue is left untouched.
        if (positions.isEmpty() || activity == null || !manager.enabled) {
            return;
        }
        // Takes the head of the caller's list in place, so the listener carries only the positions
        // still to load.
        String position = (String) positions.remove(0);
        manager.loading.add(position);
        AdLoadListener listener = new AdLoadListener(manager, position, position, 0, positions);
        new AdWorker(activity, new SceneAdRequest(position), new AdWorkerParams(), listener).load();
    }
}
