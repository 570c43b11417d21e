package unnamed;

import com.obraren.tool.network.response.IResponse;

// the launch configuration asked again after a failed sign-in; kept when it comes
public final class ConfigRequestCallback implements IResponse<Object> {
    public final ConfigManager configManager;

    public ConfigRequestCallback(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onSuccess(Object data) {
        configManager.config = data;
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
