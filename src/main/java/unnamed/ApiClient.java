/*
 * Sends form-encoded POST requests to the weather server through one Volley queue, turns each JSON
 * answer into beans and hands them to an IResponse callback. Public request methods choose a path
 * and build parameters with params. Then post or postList parses the answer's data field into one
 * object or a list, and send runs the request and sorts every outcome into onSuccess or onFailure.
 * The shared state is the singleton and its lazily created queue, which ApiClient2 also uses
 * through post, postList and params.
 */
package unnamed;

import com.obraren.weather.model.bean.RadarImagesBean;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.response.IResponse;
import com.obraren.database.bean.CityInfo;
import com.obraren.tools.bean.WForecast40DayWeathersBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiClient {

    private static volatile ApiClient instance;

    private RequestQueue queue;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps two threads from each creating one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static String baseUrl() {
        // A system property of this name overrides the string resource; it is read anew for every
        // request, so changing it affects later calls.
        String url = System.getProperty("weather.server.url");
        return url != null ? url : Utils.getApp().getString(R.string.weather_server_url);
    }

    /**
     * Argument order is source before city, which the requestWeather overloads swap; params leaves
     * a null source out of the form.
     */
    public void requestPage(String sourceLabel, String cityCode, IResponse<? super WPageDataBean> callback) {
        post("weather/page", params("cityCode", cityCode, "source", sourceLabel), WPageDataBean.class, callback);
    }

    public void requestWeather(String cityCode, String sourceLabel, IResponse<? super WPageDataBean> callback) {
        requestPage(sourceLabel, cityCode, callback);
    }

    public void requestWeather(String cityCode, IResponse<? super WPageDataBean> callback) {
        requestPage(null, cityCode, callback);
    }

    /**
     * The ad code is sent as the cityCode parameter, with no source.
     */
    public void loadByAdCode(String adCode, IResponse<? super WPageDataBean> callback) {
        requestPage(null, adCode, callback);
    }

    public void getWeatherPageData(String cityCode, int type, IResponse<? super WeatherPageDataBean> callback) {
        // type is sent as its decimal text.
        post("weather/detail", params("cityCode", cityCode, "type", String.valueOf(type)), WeatherPageDataBean.class, callback);
    }

    public void requestWeatherData(String cityCode, int type, IResponse<? super WeatherPageDataBean> callback) {
        getWeatherPageData(cityCode, type, callback);
    }

    public void getRealTimeWeather(String cityCode, String lat, String lng, IResponse<? super RealTimeBean> callback) {
        post("weather/realtime", params("cityCode", cityCode, "lat", lat, "lng", lng), RealTimeBean.class, callback);
    }

    public void requestForecast40Day(String cityCode, IResponse<? super WForecast40DayWeathersBean> callback) {
        post("weather/forecast40", params("cityCode", cityCode), WForecast40DayWeathersBean.class, callback);
    }

    public void requestFortyDayReport(String cityCode, IResponse<? super FortyDayWeatherReport> callback) {
        post("weather/trend40", params("cityCode", cityCode), FortyDayWeatherReport.class, callback);
    }

    public void request(String cityCode, String sign, IResponse<? super List<RadarImagesBean>> callback) {
        postList("weather/radarFrames", params("cityCode", cityCode, "sign", sign), RadarImagesBean.class, callback);
    }

    /**
     * The data array is parsed as numbers, one Double per element.
     */
    public void requestRadar(String lat, String lng, String label, IResponse<? super List<Double>> callback) {
        postList("weather/radar", params("lat", lat, "lng", lng, "source", label), Double.class, callback);
    }

    public void updatePushSwitch(int weatherNotify, int calenderNotify, int holidayCountdownNotify,
                                 IResponse<? super PushSwitchBean> callback) {
        post("push/switch", params("weatherNotify", String.valueOf(weatherNotify),
                "calenderNotify", String.valueOf(calenderNotify),
                "holidayCountdownNotify", String.valueOf(holidayCountdownNotify)), PushSwitchBean.class, callback);
    }

    public void removeCityRequest(String cityCode, IResponse<Object> callback) {
        // Parsed as Object, so the callback gets whatever fastjson makes of the data field, or
        // null when that field is absent.
        post("city/remove", params("cityCode", cityCode), Object.class, callback);
    }

    public void requestFloatingCoins(IResponse<? super JSONObject> callback) {
        post("coins/floating", params(), JSONObject.class, callback);
    }

    public void requestHotCities(IResponse<List<CityInfo>> callback) {
        postList("city/hot", params(), CityInfo.class, callback);
    }

    /**
     * Reads alternating keys and values and skips any pair whose value is null: params("cityCode",
     * "a", "source", null) gives {cityCode=a}. A repeated key keeps its last value, and an odd
     * count throws ArrayIndexOutOfBoundsException after the last key.
     */
    static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                params.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return params;
    }

    <T> void post(String path, Map<String, String> params, Class<T> type, IResponse<? super T> callback) {
        // A missing data field reaches onSuccess as null, not as a failure; data that doesn't fit
        // the type throws inside send and is reported as a failure.
        send(baseUrl() + path, params, callback, data -> data == null ? null : JSON.parseObject(data, type));
    }

    <T> void postList(String path, Map<String, String> params, Class<T> type, IResponse<? super List<T>> callback) {
        send(baseUrl() + path, params, callback, data -> data == null ? null : JSON.parseArray(data, type));
    }

    interface Parser<R> {
        R parse(String data);
    }

    /**
     * Synchronized so concurrent first calls create only one queue; it is built on the application
     * context, so it outlives any screen.
     */
    public synchronized RequestQueue queue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(Utils.getApp());
        }
        return queue;
    }

    <R> void send(String url, Map<String, String> params, IResponse<? super R> callback, Parser<R> parser) {
        // A null callback is replaced with one that ignores results, so the handlers below need no
        // null checks.
        if (callback == null) {
            callback = new IResponse<R>() {
                @Override
                public void onSuccess(R data) {
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            };
        }
        IResponse<? super R> response = callback;
        // Method 1 is Volley's POST, and the parameters go as the form body through getParams
        // below. Both listeners run on Volley's delivery thread, which is the main thread by
        // default.
        StringRequest request = new StringRequest(1, url, body -> {
            JSONObject answer;
            try {
                // A body that isn't JSON fails with code "-1" and the parser's message.
                answer = JSON.parseObject(body);
            } catch (RuntimeException e) {
                response.onFailure("-1", e.getMessage());
                return;
            }
            // fastjson gives null for an empty body, which is reported as a failure of its own.
            if (answer == null) {
                response.onFailure("-1", "empty response");
                return;
            }
            // Only code 200 counts as success. A missing code reads as 0, so it fails with a null
            // code and whatever msg the answer holds.
            if (answer.getIntValue("code") != 200) {
                response.onFailure(answer.getString("code"), answer.getString("msg"));
                return;
            }
            R data;
            try { // an answer that isn't what the caller asked for is a failure, like a malformed one
                data = parser.parse(answer.getString("data"));
            } catch (RuntimeException e) {
                response.onFailure("-1", e.getMessage());
                return;
            }
            response.onSuccess(data);
        }, error -> {
            // For an HTTP error with a body, the body is read as the server's own code and msg. A
            // body that isn't JSON, or that parses to null, throws and falls through to the
            // generic failure.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    JSONObject answer = JSON.parseObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                    response.onFailure(answer.getString("code"), answer.getString("msg"));
                    return;
                } catch (RuntimeException ignored) {
                }
            }
            // The fallback is the HTTP status, or "-1" when no response came back, such as on a
            // timeout, with the error's message, which is "null" if it has none.
            response.onFailure(error.networkResponse == null ? "-1" : String.valueOf(error.networkResponse.statusCode),
                    String.valueOf(error.getMessage()));
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // A ten-second timeout, no retries and a backoff multiplier of 1, so each request is tried
        // once.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        // Answers are never served from Volley's cache, so every call reaches the server.
        request.setShouldCache(false);
        queue().add(request);
    }
}
