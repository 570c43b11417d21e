/*
 * Opens the user feedback screen when the 15-day card's feedback entry is tapped, then records the
 * click with Sensors analytics.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weather.holder._15days.Weather15DaySummerWeatherHolder;

/**
 * 15日卡片的反馈入口
 */
public class SummerFankuaiClickListener implements View.OnClickListener {
    public final Weather15DaySummerWeatherHolder holder;

    public SummerFankuaiClickListener(Weather15DaySummerWeatherHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The Activity is looked up from the tapped view's context, because that context may wrap
        // the Activity rather than be it.
        FunctionEntrance.launchUserFeedBackActivity(ActivityUtils.getActivityByContext(v.getContext()));
        // Reported after the screen is launched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
