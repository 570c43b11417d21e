/*
 * Closes the weather notice activity when clicked, then passes the clicked view to the analytics
 * helper so the click is still recorded.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.WeatherNoticeActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public BackButtonListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
