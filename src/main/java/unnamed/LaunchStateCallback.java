/*
 * Callback that casts its argument to Boolean, passes it to the launch activity's
 * handleLaunchState and returns null.
 */
package unnamed;

import com.starbaba.template.module.launch.LaunchActivity;

public final class LaunchStateCallback implements CloseHandler {

    public final LaunchActivity activity;

    public LaunchStateCallback(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public final Object invoke(Object agree) {
        // A non-Boolean argument throws ClassCastException here.
        activity.handleLaunchState((Boolean) agree);
        return null;
    }

}
