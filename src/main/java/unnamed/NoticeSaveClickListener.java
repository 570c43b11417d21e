/*
 * Rewrites the morning reminder time on the WeatherNoticeActivity, asks it to save, then reports
 * the click.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.WeatherNoticeActivity;

// the morning reminder's switch: on at the default time, or off
public final class NoticeSaveClickListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public NoticeSaveClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reads the current value through getAmTime: empty becomes AM_DEFAULT_HOUR, 7, with minute
        // 0 in formatTime's form, and any set time becomes empty, so each click flips the state.
        activity.amTime = TextUtils.isEmpty(WeatherNoticeActivity.getAmTime(activity))
                ? NoticeTimePicker.formatTime(NoticeTimePicker.AM_DEFAULT_HOUR, 0) : "";
        // Requested only after amTime holds its new value.
        WeatherNoticeActivity.requestSaveSettings(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
