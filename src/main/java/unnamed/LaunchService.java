/*
 * Declares the startup operations a launch implementation provides. Results come back through the
 * given callbacks, such as LaunchConfigCallback for the launch config.
 */
package unnamed;

import android.content.Context;

import com.obraren.tool.network.response.IResponse;

public interface LaunchService {
    void init(Context context, boolean debug, String agreedPrivacy, boolean adDisabled, ServiceInitCallback callback);

    void start(Context context);

    void requestLaunchConfig(LaunchConfigCallback callback);

    void queryUserInfo(IResponse callback);

    void logout();

    void checkPermission(Context context, IResponse callback);
}
