package unnamed;

import java.util.ArrayList;
import java.util.List;

// the event registries started for the ad frequency counting
public final class RegistryManager {
    private static final RegistryManager instance = new RegistryManager();

    public final List<EventBusRegistry> registries = new ArrayList<>();

    public static Object getInstance() {
        return instance;
    }
}
