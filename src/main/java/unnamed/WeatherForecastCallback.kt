/*
 * Handles the response to a 40-day forecast request for one city. On success it caches the data as
 * JSON under a per-city preference key and records the cache time. In both outcomes it passes the
 * result, or null on failure, to onResult and then posts it to forecastMutable.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

/**
 * 描述：40天预报天气回调
 */
class WeatherForecastCallback(val onResult: Function1<WForecast40DayWeathersBean?, kotlin.Unit>?, val viewModel: AppCityWeatherViewModelV2, val cityCode: String) :
    IResponse<Any> {

    override fun onFailure(code: String?, msg: String?) {
        // Failure hands null to both onResult and forecastMutable, discarding code and msg.
        onResult?.invoke(null)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        viewModel.forecastMutable.postValue(null)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onSuccess(t: Any?) {
        // A null body skips caching but is still forwarded as null below, the same as a failure.
        val data = t as WForecast40DayWeathersBean?
        if (data != null) {

            //以JSON缓存
            PreferenceStore.put(AppCityWeatherViewModelV2.KEY_FORECAST_DATA + cityCode, JSON.toJSONString(data))
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            //缓存时间
            viewModel.saveForecastTime(cityCode)
            for (i in 0 until 10) {
            }
        }
        onResult?.invoke(data)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        viewModel.forecastMutable.postValue(data)
        for (i in 0 until 10) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
