/*
 * Adapts a raw response into a List of Double. It serialises the payload to JSON with fastjson and
 * parses it back as an array before calling the wrapped callback. Failures are passed through
 * unchanged.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;

public class DoubleListRequest implements IResponse<Object> {
    public final ApiClient apiClient;
    public final IResponse callback;

    public DoubleListRequest(ApiClient apiClient, IResponse callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // A null payload is forwarded as null rather than parsed.
        callback.onSuccess(data == null ? null : JSON.parseArray(JSON.toJSONString(data), Double.class));
    }

    @Override
    public void onFailure(String code, String msg) {
        callback.onFailure(code, msg);
    }
}
