/*
 * Runnable that asks ApiClient for the hot-city list and passes the answer to the stored callback;
 * running it only queues the request.
 */
package unnamed;

public class ApiRequestTask implements Runnable {
    public final ApiClient apiClient;
    public final CityRequestCallback callback;

    public ApiRequestTask(ApiClient apiClient, CityRequestCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void run() {
        apiClient.requestHotCities(callback);
    }
}
