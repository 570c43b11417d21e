package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A thread that runs its own {@link Looper} and exposes a {@link Handler} bound to it.
 */
public class LooperThread extends Thread {

    public Handler handler = null;
    public Object lock = new Object();
    public boolean ready = false;

    public LooperThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler();
        Looper.loop();
    }

}
