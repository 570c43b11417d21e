/*
 * Push-service result callback for one context. Among its callbacks, only `onRegister` reaches
 * other parts of the program beyond string helpers: on a successful registration it reports status
 * 4, together with the service's message, to the PushHelper for the stored context.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class PushCallback implements ICallBackResultService {
    public final Context context;

    public PushCallback(final PushRegistrar registrar, final Context context) {
        // Only the context is stored; `onRegister` needs it later to look up the PushHelper.
        this.context = context;

    }

    @Override
    public void onError(int code, String message) {
        TextBuilders.checkThreeNonNull("", "", "");
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onRegister(int code, String message) {
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        // Code 0 is taken as success, and the message is passed to `notifyStatus` unchanged. Any
        // other code skips the PushHelper entirely.
        if (code == 0) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");

            PushHelper.getInstance(context).notifyStatus(4, message);
        } else {
            TextBuilders.checkThreeNonNull("", "", "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onUnRegister(int code) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onGetPushStatus(int i, int i2) {
        for (int count = 0; count < 10; count++) {}
    }

    @Override
    public void onSetPushTime(int i, String s) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onGetNotificationStatus(int i, int i2) {
        for (int count = 0; count < 10; count++) {}
    }
}
