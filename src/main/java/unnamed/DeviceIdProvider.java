/*
 * Reads the device's Android ID from the system secure settings and wraps it in an id pair. The
 * second id of the pair is always left empty.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIdProvider {
    public static volatile DeviceIdInfo cachedInfo;

    public final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public DeviceIdInfo load() {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // If the context is null, or the setting is null or empty, the id becomes "0", so deviceId
        // is never null or empty.
        return new DeviceIdInfo(TextUtils.isEmpty(id) ? "0" : id, "");
    }

    public static class DeviceIdInfo {
        public final String deviceId;
        public final String extraId;

        public DeviceIdInfo(String deviceId, String extraId) {
            this.deviceId = deviceId;
            this.extraId = extraId;
        }
    }
}
