/*
 * Delivers one event to a subscription by reflection. It scans the subscription's public methods
 * and invokes each one whose declaring class is not Object, whose name is not equals and which
 * takes exactly one parameter that the event is an instance of.
 */
package unnamed;

import java.lang.reflect.Method;

public final class EventDispatchTask implements Runnable {
    public final EventBus2 bus;
    public final EventBus2.Subscription subscription;
    public final Object event;

    public EventDispatchTask(EventBus2 bus, EventBus2.Subscription subscription, Object event) {
        this.bus = bus;
        this.subscription = subscription;
        this.event = event;
    }

    @Override
    public void run() {
        for (Method method : subscription.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // The equals check also catches overrides declared by subclasses, which the Object
            // check misses. An event that matches several one-argument methods is delivered to
            // each of them.
            if (method.getDeclaringClass() != Object.class && !method.getName().equals("equals") && types.length == 1 && types[0].isInstance(event)) {
                try {
                    method.invoke(subscription, event);
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown by the handler, is
                    // rethrown unchecked and stops delivery to the remaining methods.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
