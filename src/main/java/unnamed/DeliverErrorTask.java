/*
 * Runnable that passes a Volley error's message to an error listener; a null listener makes it do
 * nothing.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.xm.ark.support.functions.common.CallBackErrorListener;

public final class DeliverErrorTask implements Runnable {
    public final CallBackErrorListener errorListener;
    public final VolleyError error;

    public DeliverErrorTask(CallBackErrorListener errorListener, VolleyError error) {
        this.errorListener = errorListener;
        this.error = error;
    }

    @Override
    public final void run() {
        if (errorListener != null) {
            // The message can be null when the error carries none, and the listener gets that null
            // as it is.
            errorListener.onError(error.getMessage());
        }
    }
}
