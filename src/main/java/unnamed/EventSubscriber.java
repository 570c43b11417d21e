package unnamed;

// a page that takes the ad events of EventBusRegistry while it lives (DestroyObserver drops it when it goes)
public interface EventSubscriber {
    void onEvent(String key, Object value);
}
