package unnamed;

import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.setting.WeatherNoticeActivity;

// the reminder settings were saved: the page shows what was sent; a failure leaves it as it was
public final class SaveSettingsCallback implements IResponse<ReminderSetting> {
    public final WeatherNoticeActivity activity;
    public final ReminderSetting setting;

    public SaveSettingsCallback(WeatherNoticeActivity activity, ReminderSetting setting) {
        this.activity = activity;
        this.setting = setting;
    }

    @Override
    public void onSuccess(ReminderSetting data) {
        activity.hideLoadingDialog();
        activity.applySettings(setting);
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.hideLoadingDialog();
        ToastUtils.showSingleToast(activity, msg);
    }
}
