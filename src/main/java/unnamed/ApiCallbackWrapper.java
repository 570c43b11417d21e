/*
 * Immutable pair of an ApiClient and the IResponse that receives its answer, held in public final
 * fields.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public class ApiCallbackWrapper {
    public final ApiClient apiClient;
    public final IResponse callback;

    public ApiCallbackWrapper(ApiClient apiClient, IResponse callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }
}
