/*
 * Handles a tap on one hour by sending an analytics event built from three SafeDecrypt.decrypt
 * results, then reporting the click to the Sensors auto-tracker; the shared INSTANCE holds no
 * state.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 24小时列表某一小时的点击：只做埋点
 */
public final class HourItemClickListener implements View.OnClickListener {
    public static final HourItemClickListener INSTANCE = new HourItemClickListener();

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
