/*
 * load stores the display name and then asks ApiClient for the weather, with this object as the
 * callback. A later load replaces the name, so the latest one wins. On success, six realtime
 * values go into one JSON string saved through AppPrefs. A sticky WeatherDataEvent is then posted,
 * so subscribers that register later still receive it. Missing realtime data, a JSON error or a
 * failed request leave the saved JSON unchanged.
 */
package unnamed;

import android.content.Context;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a city's weather for the widgets through the app's network client, keeps it in AppPrefs as the
 * JSON the widgets read, and tells them.
 */
public class WeatherLoader implements IResponse<WPageDataBean> {
    public final Context context;
    public String location;

    public WeatherLoader(Context context) {
        this.context = context;
    }

    public void load(String cityCode, String location) {
        this.location = location;
        ApiClient.getInstance().requestWeather(cityCode, this);
    }

    @Override
    public void onSuccess(WPageDataBean page) {
        if (page == null || page.realTimeWeather == null) {
            return;
        }
        WRealtimeBean realtime = page.realTimeWeather;
        JSONObject info = new JSONObject();
        try {
            info.put("temperature", realtime.getTemperature());
            info.put("weather", realtime.getWeatherCustomDesc());
            // When no display name was given, the page's own city name is used.
            info.put("location", location != null ? location : page.cityName);
            // Combines temperature and description; for example, 23 and a description "Sunny" give
            // "23° Sunny".
            info.put("current", realtime.getTemperature() + "° " + realtime.getWeatherCustomDesc());
            info.put("weatherType", realtime.getWeatherType());
            info.put("aqi", realtime.getAqiInt());
        } catch (JSONException e) {
            return;
        }
        AppPrefs.setWidgetWeatherInfo(context, info.toString());
        EventBus.getDefault().postSticky(new WeatherDataEvent());
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
