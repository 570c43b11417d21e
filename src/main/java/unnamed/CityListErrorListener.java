/*
 * A Volley error listener that turns a failed request into the wrapped callback's onFailure with a
 * code and a message.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CityListErrorListener implements Response.ErrorListener {
    public final ApiClient2 apiClient2;
    public final ApiCallbackWrapper wrapper;

    public CityListErrorListener(ApiClient2 apiClient2, ApiCallbackWrapper wrapper) {
        this.apiClient2 = apiClient2;
        this.wrapper = wrapper;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The HTTP status is passed as text, so 500 becomes "500"; when the error carries no
        // network response, the code is "-1".
        String code = error.networkResponse == null ? "-1" : String.valueOf(error.networkResponse.statusCode);
        wrapper.callback.onFailure(code, error.getMessage());
    }
}
