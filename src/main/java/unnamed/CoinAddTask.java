/*
 * Runnable that carries every argument of one add-coin request and, when run, sends it through the
 * coin provider's network controller. The provider and the caller's two callbacks are wrapped into
 * a response listener and an error listener, so results reach the caller through those wrappers.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

public final class CoinAddTask implements Runnable {

    public final CoinProvider coinProvider;
    public final String userId;
    public final int type;
    public final Double amount;
    public final String adId;
    public final double rate;
    public final String channel;
    public final String source;
    public final String remark;
    public final String token;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    @Override
    public final void run() {
        CoinProvider coinProvider = this.coinProvider;
        String userId = this.userId;
        int type = this.type;
        Double amount = this.amount;
        String adId = this.adId;
        double rate = this.rate;
        String channel = this.channel;
        String source = this.source;
        String remark = this.remark;
        String token = this.token;
        CallBackErrorListener errorListener = this.errorListener;
        CallBackListener listener = this.listener;
        // Success goes to a CoinResponseListener built from the provider, the caller's error
        // listener and the caller's listener. Failure goes to a CoinProviderErrorListener built
        // from the provider and the error listener. The primitive rate is boxed here because the
        // controller takes a Double.
        coinProvider.coinNetController.addCoin(userId, type, amount, adId, Double.valueOf(rate), channel, source,
                remark, token, new CoinResponseListener(coinProvider, errorListener, listener),
                new CoinProviderErrorListener(coinProvider, errorListener));
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each argument is stored unchanged in a final field, so the request is fixed at construction
     * and running the task twice sends the same request twice.
     */
    public CoinAddTask(CoinProvider coinProvider, String userId, int type, Double amount, String adId, double rate, String channel, String source, String remark, String token, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.userId = userId;
        this.type = type;
        this.amount = amount;
        this.adId = adId;
        this.rate = rate;
        this.channel = channel;
        this.source = source;
        this.remark = remark;
        this.token = token;
        this.errorListener = errorListener;
        this.listener = listener;
    }
}
