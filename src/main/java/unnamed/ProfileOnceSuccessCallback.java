/*
 * A Volley success listener that records on its host that the profile was sent. The response body
 * itself is ignored.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ProfileOnceSuccessCallback implements Response.Listener<JSONObject> {
    public final ListenerHost host;

    public ProfileOnceSuccessCallback(ListenerHost host) {
        this.host = host;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Set only on success. An error response leaves the flag as it was.
        host.profileSentOnce = true;
    }
}
