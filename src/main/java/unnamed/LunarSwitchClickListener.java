/*
 * Click handler for a settings toggle that flips calenderNotify in the stored PushSwitchBean,
 * updates the switch background, hands the bean to the fragment's pushSwitchHandler, saves it
 * through AppPrefs and records an analytics event. When LifecycleUtils.hasPermission is false and
 * the setting is off, it navigates to an ARouter route instead of toggling. Every return path
 * reports the click to Sensors Data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.obraren.weather.setting.SettingFragment2;

public final class LunarSwitchClickListener implements View.OnClickListener {
    public final SettingFragment2 settingFragment;

    public LunarSwitchClickListener(SettingFragment2 settingFragment2) {
        this.settingFragment = settingFragment2;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment2 settingFragment2 = this.settingFragment;
        boolean flag = SettingFragment2.staticFlag;
        Intrinsics.checkNotNullParameter(settingFragment2, SafeDecrypt.decrypt(""));
        PushSwitchBean pushSwitch = AppPrefs.getPushSwitch(settingFragment2.getHostActivity());
        // With no stored bean nothing is changed; only the click is tracked.
        if (pushSwitch != null) {
            int newValue = 1;
            // Only turning on needs the permission; a value of 1 can be switched off without it.
            if (!LifecycleUtils.hasPermission(settingFragment2.getHostActivity()) && pushSwitch.calenderNotify == 0) {
                ARouter.getInstance().build(SafeDecrypt.decrypt("")).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Only 1 becomes 0; any other value, including ones outside 0 and 1, becomes 1.
            // Example: 0 becomes 1 and 1 becomes 0.
            if (pushSwitch.calenderNotify == 1) {
                newValue = 0;
            }
            pushSwitch.calenderNotify = newValue;
            View view2 = settingFragment2.getView();
            (view2 == null ? null : view2.findViewById(R.id.view_lunar_switch)).setBackgroundResource(pushSwitch.calenderNotify == 0 ? R.drawable.wn_btn_close : R.drawable.wn_btn_open);
            // The bean is changed in memory first, so both the handler and the saved copy get the
            // new value.
            settingFragment2.pushSwitchHandler.updatePushSwitch(pushSwitch);
            AppPrefs.savePushSwitch(settingFragment2.getHostActivity(), pushSwitch);
            // The last argument is picked from the new calenderNotify value.
            AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(pushSwitch.calenderNotify == 1 ? "" : ""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
