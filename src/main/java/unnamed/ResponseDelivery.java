/*
 * Runnable that, when run, passes its stored JSON object to the IResponse's onSuccess, so the
 * success callback runs on whichever thread executes it.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

public final class ResponseDelivery implements Runnable {

    public final IResponse callback;

    public final JSONObject data;

    public ResponseDelivery(IResponse callback, JSONObject data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        // data is passed unchanged, even if null.
        callback.onSuccess(data);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
