/*
 * Volley success callback for a bidding request: it casts the raw response to
 * CSJS2SBiddingBean.Resp, passes it to JsonFormat.OOO000, and hands the same object to the wrapped
 * listener's onSuccess.
 */
package unnamed;

import com.android.volley.Response;
import com.googlecode.protobuf.format.JsonFormat;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;

public final class BiddingResponseListener implements Response.Listener {
    /**
     * Must be non-null, because onResponse calls onSuccess on it without a check.
     */
    public final ICommonRequestListener listener;

    @Override
    public final void onResponse(Object response) {
        ICommonRequestListener listener = this.listener;
        // Throws ClassCastException unless the request delivers a Resp, so this listener only fits
        // requests of that response type.
        CSJS2SBiddingBean.Resp res = (CSJS2SBiddingBean.Resp) response;
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        JsonFormat.OOO000(res);
        listener.onSuccess(res);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public BiddingResponseListener(ICommonRequestListener listener) {
        super();
        this.listener = listener;
    }
}
