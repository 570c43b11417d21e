/*
 * Opens the city location page, routed by path through ARouter, for the card's city.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.weather.holder.rainmap.RainMapHolder;

/**
 * 雨图卡片点击：打开定位页的雨图
 */
public class RainMapClickListener implements View.OnClickListener {
    public final RainMapHolder holder;
    public final String cityCode;
    public final String cityName;
    public final int position;

    public RainMapClickListener(RainMapHolder holder, String cityCode, String cityName, int position) {
        this.holder = holder;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // ARouter resolves the path string to the registered page. The city name and code travel
        // as string extras under the keys cityName and cityCode.
        ARouter.getInstance()
                .build("/city/CityLocationActivity")
                .withString("cityName", cityName)
                .withString("cityCode", cityCode)
                .navigation();
        // The click is reported to analytics after navigation is requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
