package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * Callback that receives a result code together with a {@link HuaweiApiClient}.
 */
public interface ConnectionCallback {
    /**
     * @param errorCode the result code.
     * @param client    the {@link HuaweiApiClient} instance.
     */
    void onConnectionFailed(int errorCode, HuaweiApiClient client);
}
