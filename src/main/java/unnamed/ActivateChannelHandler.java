/*
 * Receives the device activation answer and logs its code under "activate". It then calls the
 * flow's onActivated whatever the code, so the launch continues in every case.
 */
package unnamed;

import com.xm.ark.deviceActivate.DeviceActivateBean;

public final class ActivateChannelHandler {
    public final LaunchFlow flow;

    public ActivateChannelHandler(LaunchFlow flow) {
        this.flow = flow;
    }

    public void onResult(DeviceActivateBean bean) {
        EventLogger.log("activate", String.valueOf(bean.code));
        flow.onActivated();
    }
}
