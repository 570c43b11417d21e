/*
 * When the server accepts the default push switches, saves them locally as the user's settings.
 */
package unnamed;

import android.content.Context;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.PushSwitchBean;

import kotlin.jvm.internal.Ref;

// the default push switches were sent to the server: kept as the user's switches
public class PushSwitchCallback implements IResponse<PushSwitchBean> {
    public final Context context;
    /**
     * A Kotlin Ref box. element is read when the answer arrives, so the value saved is the one
     * held at that moment.
     */
    public final Ref.ObjectRef<PushSwitchBean> bean;

    public PushSwitchCallback(Context context, Ref.ObjectRef<PushSwitchBean> bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void onSuccess(PushSwitchBean data) {
        // Saves the switches that were sent, held in the box, not the data the server returned.
        AppPrefs.savePushSwitch(context, bean.element);
    }

    /**
     * On failure nothing is saved, so local settings keep their earlier values.
     */
    @Override
    public void onFailure(String code, String msg) {
    }
}
