/*
 * Carries a failure code and message so that IResponse.onFailure can be called later on whichever
 * thread runs the task; ResponseDelegate posts it to the UI thread.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public final class FailureRunnable implements Runnable {
    public final IResponse callback;
    public final String errorCode;
    public final String errorMessage;

    @Override
    public final void run() {
        // callback is not checked here; ResponseDelegate only creates this task when its delegate
        // is non-null.
        callback.onFailure(errorCode, errorMessage);
        for (int i = 0; i < 10; i++) {
        }
    }

    public FailureRunnable(IResponse callback, String errorCode, String errorMessage) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
