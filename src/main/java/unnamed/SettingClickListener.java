/*
 * Click listener with two modes chosen by constructor. Built from a query search holder, it opens
 * the settings activity. Built from a settings fragment, it either shows a toast or calls
 * AppContextProvider2.start with the fragment's activity, then records a custom event. Both modes
 * report the click to Sensors Data.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.SettingFragment;

public final class SettingClickListener implements View.OnClickListener{
    public final SettingFragment settingFragment;
    public final com.obraren.weather.fragment.holder.QuerySearchHolder holder;

    // the query tab's settings entry opens the settings page
    public SettingClickListener(com.obraren.weather.fragment.holder.QuerySearchHolder holder) {
        this.settingFragment = null;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // holder is non-null only after the holder constructor, so it selects the mode; fragment
        // mode relies on settingFragment having been set.
        if (holder != null) {
            view.getContext().startActivity(new android.content.Intent(view.getContext(), com.obraren.weather.setting.SettingActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Fragment settingFragment = this.settingFragment;
        boolean initFlag = SettingFragment.initFlag;
        // When isDone is true, only a short toast appears and start is not called.
        if (AppContextProvider2.isDone()) {
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
        } else {
            AppContextProvider2.start(settingFragment.getActivity());
        }
        // Both fragment-mode branches record this same event before the auto-tracked click.
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fragment mode: holder stays null, so onClick takes the fragment path.
     */
    public SettingClickListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
        this.holder = null;
    }
}
