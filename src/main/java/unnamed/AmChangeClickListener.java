/*
 * Click handler that creates the morning time picker on the first tap and reuses it after that. A
 * picked time is formatted into the activity's amTime, and then a settings save is requested.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.WeatherNoticeActivity;

// the morning reminder's time: picked on the wheels (0-11 o'clock), then saved
public final class AmChangeClickListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public AmChangeClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The picker is kept on the activity, so later taps show the same one.
        if (activity.amTimePicker == null) {
            activity.amTimePicker = new NoticeTimePicker(activity, 0, NoticeTimePicker.AM_DEFAULT_HOUR, (hour, minute) -> {
                activity.amTime = NoticeTimePicker.formatTime(hour, minute);
                WeatherNoticeActivity.requestSaveSettings(activity);
            });
        }
        activity.amTimePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
