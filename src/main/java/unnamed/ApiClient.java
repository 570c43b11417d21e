package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiClient {

    private static volatile ApiClient instance;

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
        return System.getProperty("weather.server.url", "http://127.0.0.1:8080/");
    }

    public void removeCityRequest(String cityCode, IResponse<Object> callback) {
        Volley.newRequestQueue(AppEnvironment.getInstance().getContext()).add(
                new StringRequest(Request.Method.POST, baseUrl() + "city/remove", callback::onSuccess,
                        error -> callback.onFailure(String.valueOf(error.networkResponse == null
                                ? -1 : error.networkResponse.statusCode), error.getMessage())) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("cityCode", cityCode);
                        return params;
                    }
                });
    }

    public void requestHotCities(IResponse<List<CityInfo>> callback) {
        Volley.newRequestQueue(AppEnvironment.getInstance().getContext()).add(
                new StringRequest(Request.Method.POST, baseUrl() + "city/hot",
                        response -> callback.onSuccess(JSON.parseArray(response, CityInfo.class)),
                        error -> callback.onFailure(String.valueOf(error.networkResponse == null
                                ? -1 : error.networkResponse.statusCode), error.getMessage())));
    }
}
