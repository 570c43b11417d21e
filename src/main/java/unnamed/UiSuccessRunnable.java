/*
 * Delivers a stored list to a response callback's onSuccess on whichever thread runs it.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

import java.util.List;

public final class UiSuccessRunnable implements Runnable {
    public final IResponse callback;
    public final List data;

    public UiSuccessRunnable(IResponse callback, List data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        callback.onSuccess(data);
    }
}
