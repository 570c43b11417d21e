/*
 * Runnable that asks the coin provider's network controller for the coin configuration of one id
 * when it runs. Success goes to a handler that holds the provider and both listeners, and failure
 * goes to one that holds the provider and the error listener. The id and the listeners are
 * captured at construction, so the request can be deferred.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.coin.CoinProvider$3;
import com.xm.ark.support.functions.coin.CoinProvider$4;

public final class CoinConfigTask implements Runnable {
    public final CoinProvider coinProvider;
    public final String id;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    @Override
    public final void run() {
        coinProvider.coinNetController.getCoinConfig(id, new CoinProvider$3(coinProvider, errorListener, listener),
                new CoinProvider$4(coinProvider, errorListener));
    }

    public CoinConfigTask(CoinProvider coinProvider, String id, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.id = id;
        this.errorListener = errorListener;
        this.listener = listener;
    }
}
