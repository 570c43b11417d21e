/*
 * Wraps an IResponse so that its callbacks run on the UI thread. Each outcome is packed into a
 * Runnable, FailureRunnable or ResultDispatchTask, and handed to ThreadUtils.runInUIThread. When
 * the wrapped callback is null, both methods skip dispatch.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.tool.network.response.IResponse;

public class UiThreadResponseWrapper implements IResponse {
    public final IResponse callback;

    public UiThreadResponseWrapper(RequestHolder holder, IResponse callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String code, String msg) {
        if (callback != null) {
            ThreadUtils.runInUIThread(new FailureRunnable(callback, code, msg));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a ReminderSetting or null; any other type throws ClassCastException
        // here, even before the callback check.
        ReminderSetting data = (ReminderSetting) response;
        if (callback != null) {
            ThreadUtils.runInUIThread(new ResultDispatchTask(callback, data));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
