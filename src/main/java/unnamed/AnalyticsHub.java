/*
 * Lazily creates one shared hub that owns an ordered list of analytics handlers, a frequency
 * limiter first and an event reporter second, and sends debug messages to the Android log.
 */
package unnamed;

import java.util.ArrayList;

public class AnalyticsHub {

    public ArrayList<AnalyticsHandler> handlers;
    public static volatile AnalyticsHub instance;

    public AnalyticsHub() {
        handlers = new ArrayList<>();
        handlers.add(new FrequencyLimiter());
        handlers.add(new EventReporter());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * hub, and the second check inside the lock stops two threads from each building one.
     */
    public static AnalyticsHub getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHub.class) {
                if (instance == null) {
                    instance = new AnalyticsHub();
                }

            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    public void logEvent(String eventType, String position) {
        SafeDecrypt.decrypt("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
