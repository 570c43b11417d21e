/*
 * Runnable that fetches the full withdraw list for a user id. Results go through the provider's
 * deliverResult to the listener, and failures go to a CoinProviderErrorHandler.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

public final class AllWithdrawListTask implements Runnable {
    public final CoinProvider coinProvider;
    public final String userId;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    @Override
    public final void run() {
        // The lambda reads the listener field, so delivery uses the listener given at construction
        // however late run is called.
        coinProvider.withdrawNetController.getAllWithdrawList(userId, array -> coinProvider.deliverResult(array, listener),
                new CoinProviderErrorHandler(coinProvider, errorListener));
    }

    public AllWithdrawListTask(CoinProvider coinProvider, String userId, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.userId = userId;
        this.errorListener = errorListener;
        this.listener = listener;
    }
}
