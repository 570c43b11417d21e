/*
 * A task that asks the coin provider's network controller to generate coins for the given id and
 * multiple. The JSON reply and any request error go back through the provider's handlers together
 * with the caller's listeners.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

public final class GenerateCoinTask implements Runnable {
    public final CoinProvider coinProvider;
    public final String imei;
    public final int multiple;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    @Override
    public final void run() {
        // Nothing is sent until run is called, so the caller chooses the thread by where it
        // submits the task.
        coinProvider.coinNetController.generateCoin(imei, multiple,
                json -> coinProvider.onJsonResponse(errorListener, listener, json),
                error -> coinProvider.onRequestError(errorListener, error));
    }

    public GenerateCoinTask(CoinProvider coinProvider, String imei, int multiple, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.imei = imei;
        this.multiple = multiple;
        this.errorListener = errorListener;
        this.listener = listener;
    }
}
