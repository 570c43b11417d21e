/*
 * Handles the response to the air-quality page request. Both outcomes close the activity's loading
 * dialog, and a success also colours the action bar by AQI and passes the data to the page
 * adapter. It writes straight into the activity's public actionBar, airQualityAdapter and cityCode
 * fields, so those must be set before a response arrives.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.AirQualityActivity;

/**
 * 空气质量页面数据请求的响应处理
 *
 */
public class AirQualityResponseHandler implements IResponse {

    public final AirQualityActivity activity;

    public AirQualityResponseHandler(AirQualityActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not a WPageDataBean throws ClassCastException; null passes the cast and
        // is skipped in handleWeatherData.
        WPageDataBean dataBean = (WPageDataBean)obj;
        handleWeatherData(dataBean);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onFailure(String errorCode, String errorMassage) {
        activity.hideLoadingDialog();
        for (int i = 0; i < 10; i++) {}
    }

    public void handleWeatherData( WPageDataBean dataBean) {
        activity.hideLoadingDialog();
        if (dataBean != null) {
            int resId = WeatherIconMapper.getAqiBackground(dataBean.realTimeWeather.getAqiInt());
            activity.actionBar.setActionBarBackgroundResource(resId);
            activity.airQualityAdapter.setData(dataBean, activity.cityCode);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            for (int i = 0; i < 10; i++) {}
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
