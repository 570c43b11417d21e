/*
 * Runnable that asks the coin provider's network controller for the coin configuration list when
 * it runs. Success goes to a handler built from the provider and both listeners, and failure goes
 * to one built from the provider and the error listener. All of these are fixed at construction,
 * so the request can be queued and run later.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.coin.CoinProvider$1;
import com.xm.ark.support.functions.coin.CoinProvider$2;

public final class CoinConfigListTask implements Runnable {
    public final CoinProvider coinProvider;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    @Override
    public final void run() {
        coinProvider.coinNetController.getCoinConfigList(new CoinProvider$1(coinProvider, errorListener, listener),
                new CoinProvider$2(coinProvider, errorListener));
    }

    public CoinConfigListTask(CoinProvider coinProvider, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.errorListener = errorListener;
        this.listener = listener;
    }
}
