/*
 * Volley error listener that passes every error it receives, along with the listener given at
 * construction, to CoinProvider.deliverError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;

public final class CoinProviderErrorListener implements Response.ErrorListener {
    public final CoinProvider coinProvider;
    public final CallBackErrorListener errorCallback;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Both references are fixed at construction, so each instance always reports to the same
        // provider and listener.
        coinProvider.deliverError(volleyError, errorCallback);
        for (int i = 0; i < 10; i++) {
        }
    }

    public CoinProviderErrorListener(CoinProvider coinProvider, CallBackErrorListener errorHandler) {
        this.coinProvider = coinProvider;
        this.errorCallback = errorHandler;
    }
}
