package unnamed;

import android.util.Log;

public final class StatTracker {
    public static void track(String event) {
        Log.d("StatTracker", event);
    }
}
