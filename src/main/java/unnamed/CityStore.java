package unnamed;

import android.content.pm.ApplicationInfo;

public final class CityStore {
    public static boolean isDebug() {
        return (AnimationHelper.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isTestEnv() {
        return false;
    }

    // a located position is known
    public static boolean hasLocation() {
        return LocationCache.getCachedLocation() != null;
    }
}
