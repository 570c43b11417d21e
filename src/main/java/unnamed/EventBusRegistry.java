/*
 * Bridges greenrobot EventBus ad events to the static EventSubscriber list. While an instance is
 * started, onAdEvent marks each event handled and passes its key and value to every subscriber.
 * Before start, events are added to the static pendingEvents list instead. start sets active only
 * if subscribers exist at that moment. stop clears both the started and active flags.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad events on the event bus, handed to the subscribers while the frequency counting is on; events
 * posted before the registry started wait in pendingEvents.
 */
public class EventBusRegistry {
    public static boolean enabled;
    public static boolean active;
    /**
     * The list is static, so every registry instance queues into the same list.
     */
    public static final List<PendingEvent> pendingEvents = new ArrayList<>();
    public static final List<EventSubscriber> subscribers = new ArrayList<>();

    public boolean started;

    public static void setActive(boolean active) {
        EventBusRegistry.active = active;
    }

    public static void dispatch(String key, Object value) {
        // Iterating over a copy lets a subscriber add or remove subscribers during dispatch
        // without a ConcurrentModificationException.
        for (EventSubscriber subscriber : new ArrayList<>(subscribers)) {
            subscriber.onEvent(key, value);
        }
    }

    public void start() {
        started = true;
        // active reflects only the subscribers present at start time; later additions do not
        // change it.
        setActive(!subscribers.isEmpty());
    }

    public void stop() {
        started = false;
        setActive(false);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver here on the main thread, so the started check and
     * dispatch run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdEvent(PendingEvent event) {
        if (started) {
            event.handled = true;
            dispatch(event.key, event.value);
        } else {
            synchronized (this) {
                pendingEvents.add(event);
            }
        }
    }

    public static class PendingEvent {
        public final String key;
        public final Object value;
        public boolean handled;

        public PendingEvent(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public static String getKey(PendingEvent event) {
            return event.key;
        }

        public static Object getValue(PendingEvent event) {
            return event.value;
        }
    }
}
