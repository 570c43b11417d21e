package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BinderRegistry {
    public final Map<String, String> records = new HashMap<>();

    public void record(String key, String value) {
        records.put(key, value);
    }
}
