package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Stand-in for the maker's SDK analytics connection: the tracker's events and profiles go to the
 * SensorsData stand-in, which sends nothing. The maker's profile server can't be had: a profile sent
 * once is refused.
 */
public final class ListenerHost {
    private static final ListenerHost instance = new ListenerHost();
    public final ProfileClient profileClient = new ProfileClient();
    public boolean profileSentOnce;

    public static ListenerHost getInstance() {
        return instance;
    }

    public void trackEvent(String name, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(name, properties);
    }

    public void profileSet(JSONObject properties) {
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    public static final class ProfileClient {
        public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> success, Response.ErrorListener failure) {
            failure.onErrorResponse(new VolleyError("profile server unavailable"));
        }
    }
}
