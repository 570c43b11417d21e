package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// shows a toast on the main thread from any thread
public final class ToastHolder {
    public final Context context;

    public ToastHolder(Context context) {
        this.context = context;
    }

    public void show(String message) {
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, message));
    }
}
