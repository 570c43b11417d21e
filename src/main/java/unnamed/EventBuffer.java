package unnamed;

import org.json.JSONObject;

// properties added to every event of this run
public final class EventBuffer {
    private final JSONObject properties = new JSONObject();

    public JSONObject getProperties() {
        return properties;
    }
}
