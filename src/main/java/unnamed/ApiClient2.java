/*
 * Second entry point for requests. It forwards several weather requests to ApiClient's shared post
 * and postList, so they use the same queue, base address and failure handling. It also finds a
 * saved city's coordinates and runs tasks on its own thread pool. The instance is a lazily created
 * singleton guarded by double-checked locking.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.AqiRankBean;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.obraren.weather.model.bean.VoiceBroadcastForTabBean;
import com.obraren.weather.model.bean.WeatherRankBean;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiClient2 {

    private static volatile ApiClient2 instance;

    /**
     * A cached pool creates threads on demand, reuses idle ones and sets no upper bound on their
     * number.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * Searches every city from CityDeleteManager for a matching code and returns {longitude,
     * latitude}, longitude first; with no match it returns two empty strings.
     */
    public String[] splitKey(String cityCode) {
        for (CityInfo city : CityDeleteManager.getInstance(Utils.getApp()).getAllCities()) {
            if (city.cityCode.equals(cityCode)) {
                return new String[]{city.longitude, city.latitude};
            }
        }
        return new String[]{"", ""};
    }

    public String[] defaultKeys() {
        // Uses the cached location's ad code as the city code; when no location is cached, null is
        // searched for instead.
        LocationModel location = LocationCache.getCachedLocation();
        return splitKey(location == null ? null : location.getAdCode());
    }

    // the city's AQI of the next 15 days
    public void requestAirQualityList(String cityCode, IResponse<? super List<WForecast15DayBean>> callback) {
        ApiClient.getInstance().postList("weather/aqiForecast", ApiClient.params("cityCode", cityCode), WForecast15DayBean.class, callback);
    }

    // every city's high and low of today
    public void requestWeatherRank(IResponse<? super List<WeatherRankBean>> callback) {
        ApiClient.getInstance().postList("weather/tempRank", ApiClient.params(), WeatherRankBean.class, callback);
    }

    public void requestAqiRank(IResponse<? super List<AqiRankBean>> callback) {
        ApiClient.getInstance().postList("weather/aqiRank", ApiClient.params(), AqiRankBean.class, callback);
    }

    public void requestByCityCode(String cityCode, IResponse<? super WPageDataBean> callback) {
        // Tagged with source "query", unlike the ApiClient overloads, which send no source.
        ApiClient.getInstance().requestPage("query", cityCode, callback);
    }

    // the voice page's lines for a city
    public void requestVoiceBroadcast(String cityCode, IResponse<? super VoiceBroadcastForTabBean> callback) {
        ApiClient.getInstance().post("weather/voice", ApiClient.params("cityCode", cityCode), VoiceBroadcastForTabBean.class, callback);
    }

    public void updatePushSwitch(int weatherNotify, int calenderNotify, int holidayCountdownNotify,
                                 IResponse<? super PushSwitchBean> callback) {
        // Sends the same request as ApiClient.updatePushSwitch; nothing is saved locally here.
        ApiClient.getInstance().updatePushSwitch(weatherNotify, calenderNotify, holidayCountdownNotify, callback);
    }
}
