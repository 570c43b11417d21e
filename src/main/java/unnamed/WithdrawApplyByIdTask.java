/*
 * Runnable that defers a withdrawal-by-id request. It captures the provider, id, user, account and
 * both callbacks at construction and forwards them unchanged to applyWithdrawById when run.
 * Results and errors arrive only through the listeners. Each run sends one request, so running it
 * twice applies twice.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

public final class WithdrawApplyByIdTask implements Runnable {
    public final CoinProvider coinProvider;
    public final int id;
    public final String userId;
    public final String alipayAccount;
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;

    @Override
    public final void run() {
        coinProvider.applyWithdrawById(id, userId, alipayAccount, listener, errorListener);
    }

    public WithdrawApplyByIdTask(CoinProvider coinProvider, int id, String userId, String alipayAccount, CallBackListener listener, CallBackErrorListener errorListener) {
        this.coinProvider = coinProvider;
        this.id = id;
        this.userId = userId;
        this.alipayAccount = alipayAccount;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
