/*
 * Volley error listener whose onErrorResponse reads the current time and prints a fixed line only
 * when that time is below 67108864 milliseconds.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VolleyErrorListener3 implements Response.ErrorListener {
    public VolleyErrorListener3(ListenerHost host) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        long sleepMillis = 67108864L;
        if (sleepMillis > currentTimeMillis) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
