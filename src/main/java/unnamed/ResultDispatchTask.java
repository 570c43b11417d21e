/*
 * Delivers a ReminderSetting to IResponse.onSuccess when run, so the call can be posted to another
 * thread's queue.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public final class ResultDispatchTask implements Runnable {
    public final IResponse callback;
    public final ReminderSetting result;

    @Override
    public final void run() {
        // callback is not checked, so a null callback throws NullPointerException when the task
        // runs.
        callback.onSuccess(result);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public ResultDispatchTask(IResponse callback, ReminderSetting result) {
        this.callback = callback;
        this.result = result;
    }
}
