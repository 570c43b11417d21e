/*
 * Continues the launch flow after a login request. Success and failure both call the listener's
 * fetchConfig. Failure also sends a config request, but only when a stored long value reads as
 * zero.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public class LoginResponseHandler implements IResponse<Object> {

    public final LaunchFlow listener;

    public LoginResponseHandler(LaunchFlow listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object object) {
        listener.fetchConfig();
    }

    @Override
    public void onFailure(String code, String msg) {
        listener.fetchConfig();
        ConfigManager configManager = ConfigManager.getInstance();
        // The extra request is sent only when the stored value is 0; its callback is bound to the
        // ConfigManager singleton fetched just above.
        if (PreferenceStore.getLong(SafeDecrypt.decrypt("")) == 0L) {
            NetRequest.create(UrlBuilder.build(SafeDecrypt.decrypt("")))
                    .execute(new ConfigRequestCallback(configManager));
        }
    }
}
