/*
 * Volley error listener that, on any failed request, posts a PushStatusEvent with status 3 to the
 * default EventBus. Neither the error nor the constructor's handler is kept.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;

public class VolleyErrorListener implements Response.ErrorListener {

    public VolleyErrorListener(RequestHandler requestHandler) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        EventBus.getDefault().post(new PushStatusEvent(3));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
