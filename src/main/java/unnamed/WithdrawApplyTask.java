/*
 * Runnable holding a user, an account and two callbacks for CoinProvider.applyWithdraw, which is
 * called when it runs. Unlike WithdrawApplyByIdTask, it carries no id. Outcomes reach the caller
 * only through the listener and errorListener, and every run sends another request.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

public final class WithdrawApplyTask implements Runnable {
    public final CoinProvider coinProvider;
    public final String userId;
    public final String alipayAccount;
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;

    @Override
    public final void run() {
        coinProvider.applyWithdraw(userId, alipayAccount, listener, errorListener);
    }

    public WithdrawApplyTask(CoinProvider coinProvider, String userId, String alipayAccount, CallBackListener listener, CallBackErrorListener errorListener) {
        this.coinProvider = coinProvider;
        this.userId = userId;
        this.alipayAccount = alipayAccount;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
