/*
 * A Sensors Data track-event hook that accepts every event unchanged: onTrackEvent returns true
 * without touching the properties.
 */
package unnamed;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;

import org.json.JSONObject;

public final class EventPropertyCallback implements SensorsDataTrackEventCallBack {
    public final Application application;

    public EventPropertyCallback(Application application) {
        this.application = application;
    }

    @Override
    public boolean onTrackEvent(String eventName, JSONObject eventProperties) {
        return true;
    }
}
