/*
 * Click handler in the second settings fragment. A logged-in user sees a short toast, and anyone
 * else is sent into the login flow from the fragment's activity. Either way, the click then fires
 * two analytics events and a Sensors auto-track click report.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.SettingFragment2;

public final class SettingFragmentClickListener2 implements View.OnClickListener {
    public final SettingFragment2 settingFragment;

    public SettingFragmentClickListener2(SettingFragment2 settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment2 settingFragment = this.settingFragment;
        boolean initialized = SettingFragment2.initialized;
        if (AppContextProvider2.isLoggedIn()) {
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
        } else {
            // Fragment.getActivity can be null when the fragment is detached, and the value is
            // passed on unchecked.
            AppContextProvider2.login(settingFragment.getActivity());
        }
        // Runs after either branch, so the events are logged whether the user saw the toast or
        // started login.
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
