/*
 * Handles the launch-config response. On success the config is stored in
 * AnimationHelper.launchConfig. On failure the code and message are logged and the previous config
 * is kept. Both paths then call flow.fetchConfig, so the launch flow continues either way.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public final class LaunchConfigCallback implements IResponse<AnimationHelper.LaunchConfig> {
    public final LaunchFlow flow;

    public LaunchConfigCallback(LaunchFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(AnimationHelper.LaunchConfig config) {
        AnimationHelper.launchConfig = config;
        flow.fetchConfig();
    }

    @Override
    public void onFailure(String code, String message) {
        EventLogger.log(code, message);
        flow.fetchConfig();
    }
}
