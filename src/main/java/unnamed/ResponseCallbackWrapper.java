/*
 * Passes each list result or failure through to the wrapped callback unchanged.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

import java.util.List;

public class ResponseCallbackWrapper implements IResponse<List> {
    public final ApiClient apiClient;
    public final IResponse<List> callback;

    public ResponseCallbackWrapper(ApiClient apiClient, IResponse<List> callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List data) {
        // No filtering or thread switch: the callback is invoked on whatever thread this one was.
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(String code, String msg) {
        callback.onFailure(code, msg);
    }
}
