/*
 * Adapts a raw response into a WForecast40DayWeathersBean using a fastjson round trip, then hands
 * it to the wrapped callback. A null payload stays null, and failures pass through unchanged.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WForecast40DayWeathersBean;

public class ForecastRequest implements IResponse<Object> {
    public final ApiClient apiClient;
    public final IResponse callback;

    public ForecastRequest(ApiClient apiClient, IResponse callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // Serialising and re-parsing turns whatever object shape the payload has into the bean
        // type.
        callback.onSuccess(data == null ? null : JSON.parseObject(JSON.toJSONString(data), WForecast40DayWeathersBean.class));
    }

    @Override
    public void onFailure(String code, String msg) {
        callback.onFailure(code, msg);
    }
}
