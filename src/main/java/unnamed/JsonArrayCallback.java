/*
 * Adapts a CallBackListener success result to a CloseHandler by casting the result to JSONArray
 * and passing it on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import com.xm.ark.base.services.function.common.CallBackListener;

import org.json.JSONArray;

public final class JsonArrayCallback implements CallBackListener {
    public final CloseHandler<JSONArray, Object> callback;

    @Override
    public final void onSuccess(Object obj) {
        CloseHandler closeHandler = this.callback;
        // A result that is not a JSONArray throws ClassCastException here, while a null result
        // passes the cast.
        JSONArray jsonArray = (JSONArray) obj;
        SafeDecrypt.decrypt("");
        // With no handler, the result is dropped. With one, a null array makes Kotlin's
        // checkNotNull throw before invoke runs.
        if (closeHandler != null) {
            Intrinsics.checkNotNull(jsonArray, SafeDecrypt.decrypt(""));
            closeHandler.invoke(jsonArray);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public JsonArrayCallback(CloseHandler<JSONArray, Object> closeHandler) {
        this.callback = closeHandler;
    }
}
