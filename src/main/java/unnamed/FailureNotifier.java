/*
 * Captures a failure code and message so that a Runnable can later hand them to an IResponse
 * callback.
 */
package unnamed;

import android.os.Build;

import com.obraren.tool.network.response.IResponse;

public final class FailureNotifier implements Runnable {
    public final IResponse callback;
    public final String errorCode, errorMessage;

    public FailureNotifier(IResponse callback, String code, String msg) {
        this.callback = callback;
        this.errorCode = code;
        this.errorMessage = msg;
    }

    @Override
    public final void run() {
        // Passes both stored strings to the callback unchanged, code first and then message.
        callback.onFailure(errorCode, errorMessage);
        if (Build.BRAND.equals("") && Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
