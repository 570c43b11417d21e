/*
 * Lazily builds and caches two strings from a weakly held context. The first is a cuid that joins
 * the shared device id and an extra id with a bar. The second is a license file path under the
 * app's files directory. Each getter computes its value once and returns the stored value
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class TtsDeviceInfo {

    /**
     * If the referent has been collected, getCuid passes a null context to DeviceIdProvider.
     */
    public WeakReference<Context> contextRef;

    public String licensePath;

    public String cuid;

    public TtsDeviceInfo(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    public String getCuid() {
        if (cuid == null) {
            Context appContext = null;

            if (contextRef != null) {
                appContext = contextRef.get();
            }

            // The device id info is created once and shared
            if (DeviceIdProvider.cachedInfo == null) {
                // Double-checked creation: the second null check, under the class lock, keeps two
                // threads from both loading the shared info.
                synchronized (DeviceIdProvider.DeviceIdInfo.class) {
                    if (DeviceIdProvider.cachedInfo == null) {
                        SystemClock.uptimeMillis();
                        DeviceIdProvider.cachedInfo = new DeviceIdProvider(appContext).load();
                        SystemClock.uptimeMillis();
                    }
                }
            }

            DeviceIdProvider.DeviceIdInfo info = DeviceIdProvider.cachedInfo;
            // An empty extra id becomes "0"; for example, device id abc with no extra id gives
            // abc|0.
            String extraId = TextUtils.isEmpty(info.extraId) ? "0" : info.extraId;
            cuid = info.deviceId + "|" + extraId;
            Logger2.d("Device", "cuid=" + cuid);
        }

        return cuid;
    }

    public String getLicensePath() {
        if (licensePath == null) {
            Context appContext = null;

            if (contextRef != null) {
                appContext = contextRef.get();
            }

            String dir = appContext.getFilesDir().getAbsolutePath() + "/";
            String separator = File.separator;

            licensePath = dir.endsWith(separator) ? dir + "baidu_tts_license"
                    : dir + separator + "baidu_tts_license";
        }

        return licensePath;
    }

}
