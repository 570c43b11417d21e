/*
 * A single-method callback that receives the Volley error of a failed request.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface ErrorCallback {
    void onFailure(VolleyError error);
}
