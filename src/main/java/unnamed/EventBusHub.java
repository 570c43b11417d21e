package unnamed;

import com.tools.bus.NullProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's keyed LiveData bus: one channel per key; an observer gets the values posted after it started observing.
 */
public class EventBusHub {
    private static final EventBusHub instance = new EventBusHub();

    private final Map<String, NullProtectedUnPeekLiveData<Object>> channels = new HashMap<>();

    public static EventBusHub getInstance() {
        return instance;
    }

    public synchronized NullProtectedUnPeekLiveData<Object> getChannel(String key) {
        NullProtectedUnPeekLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new NullProtectedUnPeekLiveData<>(true);
            channels.put(key, channel);
        }
        return channel;
    }

    public NullProtectedUnPeekLiveData<Object> getLiveData(String key) {
        return getChannel(key);
    }
}
