/*
 * Final subclass that passes the coin provider and both listeners unchanged to
 * ApplyWithdrawListener and adds no behavior of its own.
 */
package unnamed;

import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

// a withdrawal by its id: answered as any withdrawal
public final class ApplyWithdrawIdListener extends ApplyWithdrawListener {
    public ApplyWithdrawIdListener(CoinProvider coinProvider, CallBackErrorListener errorListener, CallBackListener listener) {
        super(coinProvider, errorListener, listener);
    }
}
