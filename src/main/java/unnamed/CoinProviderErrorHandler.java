/*
 * Adapts a Volley error callback to CoinProvider: each error response is forwarded, together with
 * the stored CallBackErrorListener, to coinProvider.deliverError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;

public final class CoinProviderErrorHandler implements Response.ErrorListener {
    public final CoinProvider coinProvider;
    public final CallBackErrorListener errorCallback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // errorCallback is passed as is, so handling of a null listener is left to deliverError.
        coinProvider.deliverError(error, errorCallback);
        for (int i = 0; i < 10; i++) {
        }
    }

    public CoinProviderErrorHandler(CoinProvider coinProvider, CallBackErrorListener errorCallback) {
        this.coinProvider = coinProvider;
        this.errorCallback = errorCallback;
    }
}
