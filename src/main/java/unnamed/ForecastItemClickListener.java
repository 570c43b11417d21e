/*
 * A click handler for one day of the 15-day list. It navigates through ARouter to a route whose
 * path and extra keys come from SafeDecrypt. The city name and id come from the adapter, and the
 * clicked position is passed as an extra. The click is then reported to Sensors Data.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.weather.adapter.Weather15DayAdapterHelloWeather;

/**
 * 点击15日中的一天：打开15日天气，定位到这一天
 */
public class ForecastItemClickListener implements View.OnClickListener {
    public final Weather15DayAdapterHelloWeather adapter;
    /**
     * The position is fixed when the listener is created, so it stays tied to the row it was built
     * for.
     */
    public final int position;

    public ForecastItemClickListener(Weather15DayAdapterHelloWeather adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build(SafeDecrypt.decrypt(""))
                .withString(SafeDecrypt.decrypt(""), adapter.cityName)
                .withString(SafeDecrypt.decrypt(""), adapter.cityId)
                .withInt(SafeDecrypt.decrypt(""), position)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
