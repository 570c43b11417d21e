/*
 * Holds the device activation result for the whole process. request records the type, marks a
 * request in flight and calls DeviceActivate. Its callback clears that mark, stores the bean, sets
 * activated when the code is 200, saves the first activation time and forwards the bean to
 * callback if one is set. refreshState repeats the last type.
 */
package unnamed;

import com.xm.ark.deviceActivate.DeviceActivate;
import com.xm.ark.deviceActivate.DeviceActivateBean;

public final class DeviceState {
    private static final DeviceState instance = new DeviceState();

    public boolean activated;
    public boolean requesting;
    public DeviceActivateBean activateBean;
    public ActivateChannelHandler callback;
    public boolean refreshPending;
    public int requestType;

    public static DeviceState getInstance() {
        return instance;
    }

    public void request(int type) {
        requestType = type;
        requesting = true;
        DeviceActivate.activate(AppContextProvider2.getApplication(), type, bean -> {
            requesting = false;
            activateBean = bean;
            // Only code 200 counts as activated; any other code leaves activated false even though
            // the bean is still stored.
            activated = bean.code == 200;
            // The time is written only while the stored value is still 0, so later successful
            // activations keep the first timestamp.
            if (activated && PreferenceStore.getLong(ServiceRouter2.activationTimeKey, 0L) == 0L) {
                PreferenceStore.putLong(ServiceRouter2.activationTimeKey, System.currentTimeMillis());
            }
            if (callback != null) {
                callback.onResult(bean);
            }
        });
    }

    // the activation asked again, unless an answer or a refresh is still due
    public void refreshState() {
        if (!refreshPending && !requesting) {
            // Before any request, requestType is 0, the int default.
            request(requestType);
        }
    }
}
