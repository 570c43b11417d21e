/*
 * Rewrites pmTime on click, requests a settings save, then reports the click to analytics.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.WeatherNoticeActivity;

// the evening reminder's switch: on at the default time, or off
public final class PmSwitchClickListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public PmSwitchClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reads the pmTime field directly: empty becomes PM_DEFAULT_HOUR, 18, with minute 0 in
        // formatTime's form, and any set time becomes empty.
        activity.pmTime = TextUtils.isEmpty(activity.pmTime)
                ? NoticeTimePicker.formatTime(NoticeTimePicker.PM_DEFAULT_HOUR, 0) : "";
        WeatherNoticeActivity.requestSaveSettings(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
