/*
 * Static helpers for app-wide checks: the debuggable build flag, the test environment, the saved
 * cities and the cached location.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.obraren.database.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CityStore {
    public static boolean isDebug() {
        return (AnimationHelper.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isTestEnv() {
        return false;
    }

    // the saved cities, read on the database's thread (Room refuses the main thread)
    public static List<CityInfo> getCities() {
        CityDeleteManager manager = CityDeleteManager.getInstance(AnimationHelper.application);
        FutureTask<List<CityInfo>> task = new FutureTask<>(() -> manager.dao().queryCities());
        manager.executor.execute(task);
        try {
            // Blocks the caller until the manager's single thread runs the query, so it must not
            // be called from that thread, which would wait on itself. An interruption restores the
            // interrupt flag, and either failure returns an empty list.
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ArrayList<>();
        } catch (ExecutionException e) {
            return new ArrayList<>();
        }
    }

    // the health pages' web addresses are on
    public static boolean isEnabled() {
        // isTestEnv returns false, so this returns true.
        return !isTestEnv();
    }

    // a located position is known
    public static boolean hasLocation() {
        return LocationCache.getCachedLocation() != null;
    }
}
