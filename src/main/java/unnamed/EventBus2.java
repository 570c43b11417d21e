/*
 * Sends each posted event to the subscriptions registered for the event's exact runtime class.
 * Each delivery goes to the main-thread handler as its own task, and subscriptions under a
 * superclass or interface of the event get nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventBus2 {

  public static final EventBus2 DEFAULT_BUS = new EventBus2();

  public final Map<Class<?>, CopyOnWriteArraySet<Subscription>> subscriptionsByType = new HashMap<>();

  public EventBus2() {
    new HashMap<>();
  }

  public void post(final Object event) {
    if (subscriptionsByType.containsKey(event.getClass())) {
      CopyOnWriteArraySet<Subscription> subscriptions;
      synchronized (this) {
        subscriptions = subscriptionsByType.get(event.getClass());
      }
      // A copy-on-write set is iterated over a snapshot, so subscriptions added or removed during
      // the loop do not change this post.
      for (final Subscription subscription : subscriptions) {
        EventDispatchTask task = new EventDispatchTask(this, subscription, event);
        MainThread.handler.postDelayed(task, 0L);
      }
    }
  }

  public class Subscription {

    @Override
    public boolean equals(Object o) {
      throw null;
    }

  }

}
