/*
 * Opens the air-quality ranking screen through ARouter when a view is clicked, then reports that
 * click to the Sensors Data tracker. One shared stateless instance serves every view.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import holder.AirQualityRankHolder;

public final class AirQualityClickListener implements View.OnClickListener {
    public static final AirQualityClickListener INSTANCE = new AirQualityClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AirQualityRankHolder.defaultIndex;
        ARouter.getInstance().build("/weather/AirQualityTopActivity").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
