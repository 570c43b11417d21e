/*
 * Keeps statistics state in static fields and writes events only to the debug log.
 * enableCollection and initialize only set their flags, and setActivityChannel only stores the
 * channel. Both track overloads log under the tag StatTracker, the second one adding the
 * properties.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

public final class StatTracker {
    public static final String firstInstallKey = "first_install";
    public static boolean collectionEnabled;
    public static boolean initialized;

    public static void enableCollection(Application application) {
        collectionEnabled = true;
    }

    public static void initialize() {
        initialized = true;
    }

    // the channel the device was activated with, sent along with the statistics
    public static String activityChannel;

    public static void setActivityChannel(String channel) {
        activityChannel = channel;
    }

    public static void track(String event) {
        Log.d("StatTracker", event);
    }

    public static void track(String event, JSONObject properties) {
        Log.d("StatTracker", event + " " + properties);
    }
}
