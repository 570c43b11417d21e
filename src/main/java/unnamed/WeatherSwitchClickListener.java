/*
 * Click handler that toggles the weather push switch. It loads the PushSwitchBean from AppPrefs.
 * When system notifications are disabled and the switch is off, it routes to another screen
 * through ARouter instead of toggling. Otherwise it flips weatherNotify, updates the switch
 * background, passes the bean to the view model, saves it to AppPrefs and logs an analytics event.
 * The click is reported to SensorsDataAutoTrackHelper on every path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.obraren.weather.setting.SettingFragment;

public final class WeatherSwitchClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = this.fragment;
        boolean flag = SettingFragment.staticFlag;
        Intrinsics.checkNotNull(fragment, SafeDecrypt.decrypt(""));
        PushSwitchBean bean = AppPrefs.getPushSwitch(fragment.getHostActivity());
        // With no stored bean the click changes nothing and is only tracked.
        if (bean != null) {
            // Only turning the switch on is blocked while notifications are disabled; turning it
            // off still proceeds.
            if (!AnnotationUtils.isNotificationEnabled(fragment.getHostActivity()) && bean.weatherNotify == 0) {
                ARouter.getInstance().build(SafeDecrypt.decrypt("")).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Any value other than 1 becomes 1: 0 gives 1 and 1 gives 0.
            bean.weatherNotify = bean.weatherNotify == 1 ? 0 : 1;
            View view2 = fragment.getView();
            (view2 == null ? null : view2.findViewById(R.id.view_weather_switch)).setBackgroundResource(bean.weatherNotify == 0 ? R.drawable.wn_btn_close : R.drawable.wn_btn_open);
            // The view model is updated before the bean is saved, and both receive the same
            // flipped bean.
            fragment.pushSwitchViewModel.updatePushSwitch(bean);
            AppPrefs.savePushSwitch(fragment.getHostActivity(), bean);
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(bean.weatherNotify == 1 ? "" : ""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public WeatherSwitchClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
