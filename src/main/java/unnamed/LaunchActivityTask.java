/*
 * Holds a LaunchActivity and calls its continueLaunch method when runLaunch is called.
 */
package unnamed;

import com.starbaba.template.module.launch.LaunchActivity;

public final class LaunchActivityTask {
    public final LaunchActivity activity;

    public final void runLaunch() {
        this.activity.continueLaunch();
    }

    public LaunchActivityTask(LaunchActivity activity) {
        this.activity = activity;
    }
}
