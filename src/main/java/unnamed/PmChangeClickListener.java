/*
 * Opens the evening reminder's time picker; on confirm it stores the formatted time and asks the
 * activity to save.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.WeatherNoticeActivity;

// the evening reminder's time: picked on the wheels (12-23 o'clock), then saved
public final class PmChangeClickListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public PmChangeClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Built once and kept on the activity, so later clicks reopen the same dialog with the
        // wheels where they were last left.
        if (activity.pmTimePicker == null) {
            // Hours 12–23 (firstHour 12, twelve items) with 18 preselected as index 6; this
            // callback runs after the picker dismisses itself.
            activity.pmTimePicker = new NoticeTimePicker(activity, 12, NoticeTimePicker.PM_DEFAULT_HOUR, (hour, minute) -> {
                activity.pmTime = NoticeTimePicker.formatTime(hour, minute);
                WeatherNoticeActivity.requestSaveSettings(activity);
            });
        }
        activity.pmTimePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
