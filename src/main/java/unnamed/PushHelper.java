/*
 * A process-wide singleton that keeps the last push status and register id it was given. Each
 * update is broadcast as a PushStatusEvent on the default EventBus.
 */
package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

// the push channel's state and register id, told to whoever listens on the event bus
public class PushHelper {
    private static PushHelper instance;

    public final Context context;
    public int status;
    public String registerId;

    private PushHelper(Context context) {
        // The application context is kept, so no Activity passed in is held alive.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so concurrent first calls create one instance. The first caller's context is
     * the one kept; later contexts are ignored.
     */
    public static synchronized PushHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PushHelper(context);
        }
        return instance;
    }

    public void notifyStatus(int status, String registerId) {
        this.status = status;
        this.registerId = registerId;
        // The fields are updated before posting, so a subscriber that reads the helper sees the
        // new values.
        EventBus.getDefault().post(new PushStatusEvent(status, registerId));
    }
}
