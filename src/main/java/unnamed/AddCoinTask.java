/*
 * Runnable that makes one add-coin request on the provider's coin network controller when run.
 * Success goes to a CoinResponseListener and errors go to a CoinProviderErrorListener, both bound
 * to the caller's listeners.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

public final class AddCoinTask implements Runnable {
    public final CoinProvider coinProvider;
    public final String appName;
    public final int coinCount;
    public final Double rate;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    @Override
    public final void run() {
        // Every argument is captured at construction, so the task can be queued and run later.
        coinProvider.coinNetController.addCoin(appName, coinCount, rate,
                new CoinResponseListener(coinProvider, errorListener, listener),
                new CoinProviderErrorListener(coinProvider, errorListener));
    }

    public AddCoinTask(CoinProvider coinProvider, String appName, int coinCount, Double rate, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.appName = appName;
        this.coinCount = coinCount;
        this.rate = rate;
        this.errorListener = errorListener;
        this.listener = listener;
    }
}
