/*
 * Runnable that calls onDelayed on the StartupView it was built with, so a posted or scheduled
 * task can reach that view.
 */
package unnamed;

import com.starbaba.template.module.launch.widgets.StartupView;

public final class StartupViewRunnable implements Runnable {
	public final StartupView startupView;

	public StartupViewRunnable(StartupView startupView) {
		this.startupView = startupView;
	}

	@Override
	public final void run() {
		this.startupView.onDelayed();
	}
}
