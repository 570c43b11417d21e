/*
 * Wraps an IResponse so that its callbacks are handed to ThreadUtils.runInUIThread: each result is
 * packed into a FailureRunnable or UiSuccessRunnable and posted. A null delegate makes both
 * callbacks no-ops, and the RequestHolder constructor argument is not kept.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.tool.network.response.IResponse;

import java.util.List;

public class ResponseDelegate implements IResponse {

    public final IResponse delegate;

    public ResponseDelegate(RequestHolder client, IResponse delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(String code, String msg) {
        // With no delegate the failure is dropped without error.
        if (delegate != null) {
            ThreadUtils.runInUIThread(new FailureRunnable(delegate, code, msg));
        }
        if (android.os.Build.BRAND.equals("noah") &&
                (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast comes before the null check, so a result that is not a List throws
        // ClassCastException even with no delegate; null passes through.
        List list = (List) result;
        if (delegate != null) {
            ThreadUtils.runInUIThread(new UiSuccessRunnable(delegate, list));
        }
        if (android.os.Build.BRAND.equals("noah") &&
                (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
