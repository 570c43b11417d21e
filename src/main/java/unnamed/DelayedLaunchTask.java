/*
 * Runnable that calls the launch flow's loadAd when it runs later.
 */
package unnamed;

public final class DelayedLaunchTask implements Runnable {
    public final LaunchFlow flow;

    public DelayedLaunchTask(LaunchFlow flow) {
        this.flow = flow;
    }

    @Override
    public void run() {
        flow.loadAd();
    }
}
