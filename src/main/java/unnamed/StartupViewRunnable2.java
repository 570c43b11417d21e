/*
 * Moves the startup view into state 3 after calling prepare, and finishes it at once if it is
 * already marked ready.
 */
package unnamed;

import com.starbaba.template.module.launch.widgets.StartupView;

public final class StartupViewRunnable2 implements Runnable {
    public final StartupView startupView;

    @Override
    public final void run() {
        StartupView startupView = this.startupView;
        // prepare runs before the state is set, so it still sees the earlier state value.
        startupView.prepare();
        startupView.state = 3;
        if (startupView.isReady) {
            SafeDecrypt.decrypt("");
            startupView.finish();
            SafeDecrypt.decrypt("");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public StartupViewRunnable2(StartupView startupView) {
        this.startupView = startupView;
    }
}
