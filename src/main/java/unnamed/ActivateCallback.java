package unnamed;

import com.xm.ark.deviceActivate.DeviceActivateBean;

// the channel activation's answer: the device counts as activated only when the server said so (200)
public final class ActivateCallback {
    public void onResult(DeviceActivateBean bean) {
        EventLogger.log("activate", String.valueOf(bean.code));
        AnalyticsUtils.setActivated(bean.code == 200);
    }
}
