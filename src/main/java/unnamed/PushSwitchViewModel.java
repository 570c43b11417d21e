/*
 * Sends the three push switches to the server and publishes the server's answer through
 * pushSwitch, which the settings page can observe.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.PushSwitchBean;

// the settings page's push switches, sent to the server; the answer is what the server now keeps
public class PushSwitchViewModel extends ViewModel {
    public final MutableLiveData<PushSwitchBean> pushSwitch = new MutableLiveData<>();

    public void updatePushSwitch(PushSwitchBean bean) {
        // Only the weather, calendar and holiday-countdown flags are sent; other fields of bean
        // are not.
        ApiClient2.getInstance().updatePushSwitch(bean.weatherNotify, bean.calenderNotify, bean.holidayCountdownNotify,
                new IResponse<PushSwitchBean>() {
                    @Override
                    public void onSuccess(PushSwitchBean data) {
                        // setValue must run on the main thread, so this callback must arrive
                        // there. Observers get the server's data, not the bean that was sent.
                        pushSwitch.setValue(data);
                    }

                    // A failure leaves pushSwitch unchanged, so observers keep showing the
                    // previous switches.
                    @Override
                    public void onFailure(String code, String msg) {
                    }
                });
    }
}
