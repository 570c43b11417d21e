/*
 * Volley error callback that passes the failure on to a common request listener through
 * NetRequestNotify.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequestNotify;

public final class VolleyErrorListener2 implements Response.ErrorListener{
    public final ICommonRequestListener listener;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Only the message text is forwarded; other details of the VolleyError stay here.
        // getMessage may return null.
        NetRequestNotify.error(this.listener, volleyError.getMessage());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public VolleyErrorListener2(ICommonRequestListener iCommonRequestListener) {
        this.listener = iCommonRequestListener;
    }
}
