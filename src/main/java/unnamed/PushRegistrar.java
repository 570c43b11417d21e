package unnamed;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;

// registers the app with the HeyTap push channel; PushCallback hands the register id to PushHelper
public class PushRegistrar {
    public void register(Context context, String appKey, String appSecret) {
        HeytapPushManager.init(context, false);
        if (HeytapPushManager.isSupportPush(context)) {
            HeytapPushManager.register(context, appKey, appSecret, new PushCallback(this, context));
        }
    }
}
