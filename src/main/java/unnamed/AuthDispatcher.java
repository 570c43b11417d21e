/*
 * Reads the integer "status" from a JSON reply, keeps it on the owner and passes it, with the raw
 * text, to the listener.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthDispatcher {
    public int status = -1;

    public interface Listener {
        void onAuthResult(int status, String result);
    }

    public static void dispatchResult(AuthDispatcher owner, String result, Listener listener) {
        // Stays -1 when the text is not valid JSON or has no status, e.g. {"status":0} gives 0 but
        // "oops" gives -1.
        int status = -1;
        try {
            status = new JSONObject(result).optInt("status", -1);
        } catch (JSONException ignored) {
        }
        if (owner != null) {
            owner.status = status;
        }
        if (listener != null) {
            listener.onAuthResult(status, result);
        }
    }
}
