/*
 * A Volley success listener that hands the wrapped callback a list of WCityWeatherBean.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.obraren.tools.bean.WCityWeatherBean;

import org.json.JSONObject;

public class CityListSuccessListener implements Response.Listener<JSONObject> {
    public final ApiClient2 apiClient2;
    public final ApiCallbackWrapper wrapper;

    public CityListSuccessListener(ApiClient2 apiClient2, ApiCallbackWrapper wrapper) {
        this.apiClient2 = apiClient2;
        this.wrapper = wrapper;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Only the response's data field is used: its text is parsed by fastjson as a JSON array
        // of beans, and all other fields are ignored.
        wrapper.callback.onSuccess(JSON.parseArray(response.optString("data"), WCityWeatherBean.class));
    }
}
