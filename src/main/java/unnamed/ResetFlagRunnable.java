/*
 * A task that clears the owner's refreshPending flag and then calls refreshState. Clearing the
 * flag first means that call sees it as false.
 */
package unnamed;

public final class ResetFlagRunnable implements Runnable {
    public final DeviceState owner;

    public ResetFlagRunnable(DeviceState deviceState) {
        this.owner = deviceState;
    }

    @Override
    public final void run() {
        DeviceState deviceState = this.owner;
        deviceState.refreshPending = false;
        deviceState.refreshState();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
