/*
 * Click handler on a settings fragment that opens the privacy policy page from the fragment's
 * activity, then records custom analytics events and the auto-tracked click.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weather.setting.SettingFragment2;

public final class PolicyClickListener implements View.OnClickListener {
    public final SettingFragment2 settingFragment2;

    @Override
    public final void onClick(View view) {
        Fragment settingFragment2 = this.settingFragment2;
        boolean initFlag = SettingFragment2.initFlag;
        // The page is launched first, so the tracking calls below run only after the launch call
        // returns without throwing.
        FunctionEntrance.launchPolicyPage(settingFragment2.getActivity());

        //隐私协议点击
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(
                ""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        // A second custom event follows the five-argument one, this time with three arguments. All
        // of the arguments are produced by SafeDecrypt at call time.
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(
                ""));
        // The Sensors Data click report comes last, after the page launch and both custom events.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public PolicyClickListener(SettingFragment2 settingFragment2) {
        this.settingFragment2 = settingFragment2;

    }
}
