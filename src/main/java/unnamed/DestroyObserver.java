/*
 * A lifecycle observer that acts only on ON_DESTROY. It then removes its subscriber from the
 * shared EventBusRegistry.subscribers list and switches the registry off once that list is empty.
 * Other lifecycle events change nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class DestroyObserver implements LifecycleEventObserver {
    public final EventSubscriber target;

    public DestroyObserver(EventSubscriber subscriber) {
        this.target = subscriber;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        EventSubscriber subscriber = this.target;

        if (event == Lifecycle.Event.ON_DESTROY) {
            TextBuilders.checkNewBuilder("")
                    .append(SafeDecrypt.decrypt(""))
                    .append(subscriber)
                    .toString();
            List<EventSubscriber> subscribers = EventBusRegistry.subscribers;
            // List.remove takes out only the first element equal to the subscriber. If the
            // subscriber is absent, the list is unchanged, but the emptiness check below still
            // runs.
            subscribers.remove(subscriber);
            // The registry stays active while any subscriber remains in the list.
            if (subscribers.size() == 0) {
                EventBusRegistry.setActive(false);
            }
            if (System.currentTimeMillis() < 67108864) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (System.currentTimeMillis() < 67108864) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
