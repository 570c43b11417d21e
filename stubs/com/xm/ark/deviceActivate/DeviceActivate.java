package com.xm.ark.deviceActivate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's SDK device activation, which registers the device with the maker's
 * activation server. That server can't be had: every request is answered, on the main thread,
 * with code 503 (not activated).
 */
public final class DeviceActivate {
    public static final int CODE_NO_SERVER = 503;

    public interface Callback {
        void onResult(DeviceActivateBean bean);
    }

    public static void activate(Context context, int type, Callback callback) {
        DeviceActivateBean bean = new DeviceActivateBean();
        bean.code = CODE_NO_SERVER;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(bean));
    }

    public interface NatureCallback {
        void onResult(PrejudgeNatureBean bean);
    }

    // the channel prejudgement, asked of the same server: answered with code 503 and no channel
    public static void prejudgeNature(Context context, NatureCallback callback) {
        PrejudgeNatureBean bean = new PrejudgeNatureBean();
        bean.code = CODE_NO_SERVER;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(bean));
    }
}
