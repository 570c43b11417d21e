/*
 * Tracks Sensors Data SDK events and, when an event's field read under a key from SafeDecrypt
 * matches a value also from SafeDecrypt, asks DelayedTaskRunner to flush the SDK's queued events
 * one second later. This lets matching events be sent soon after they are tracked, without waiting
 * for the SDK's own flush.
 */
package unnamed;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEventListener implements SAEventListener {
    @Override
    public void trackEvent(JSONObject eventObject) {
        try {
            // getString throws when the key is absent. The catch below then handles it, so such
            // events never schedule a flush.
            if (eventObject.getString(SafeDecrypt.decrypt("")).equals(SafeDecrypt.decrypt(""))) {
                // Flush the queued events one second later
                DelayedTaskRunner.postDelayed(() -> {
                    // Sends every event queued so far, not only the one that triggered this task.
                    SensorsDataAPI.sharedInstance().flush();
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }, 1000L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void login() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void logout() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void identify() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void resetAnonymousId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
