/*
 * Runnable that hands a stored result to a listener's onSuccess when it runs and does nothing for
 * a null listener; posting it to a handler moves delivery onto that handler's thread.
 */
package unnamed;

import com.xm.ark.support.functions.common.CallBackListener;

public final class DeliverResultTask implements Runnable {
    public final CallBackListener listener;
    public final Object result;

    public DeliverResultTask(CallBackListener listener, Object result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }
}
