/*
 * Collects a URL, an optional target type and ordered string parameters, then hands them to
 * ApiClient with a converter for the response body. params is a Map view backed by the entry set,
 * so it reflects every put; send and enqueue are plain aliases of execute.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NetRequest {

    private final String url;
    private final Type type;
    // a value put under a hidden (empty) name is sent next to the others, not in place of them
    private final Set<Map.Entry<String, String>> entries = new LinkedHashSet<>();
    private final Map<String, String> params = new AbstractMap<String, String>() {
        @Override
        public Set<Entry<String, String>> entrySet() {
            return entries;
        }
    };

    private NetRequest(String url, Type type) {
        this.url = url;
        this.type = type;
    }

    public static NetRequest create(String url) {
        return new NetRequest(url, null);
    }

    public static NetRequest create(String url, Type type) {
        return new NetRequest(url, type);
    }

    /**
     * Null values are skipped; a non-empty key replaces its earlier entry and moves to the end,
     * e.g. put("a",1), put("b",2), put("a",3) leaves b=2 then a=3.
     */
    public NetRequest put(String key, Object value) {
        if (value != null) {
            if (key != null && !key.isEmpty()) {
                entries.removeIf(e -> e.getKey().equals(key));
            }
            entries.add(new AbstractMap.SimpleEntry<>(key, String.valueOf(value)));
        }
        return this;
    }

    public void execute(IResponse callback) {
        // The converter turns a null body into null, parses generically with fastjson when no type
        // was given, and otherwise parses into that type.
        ApiClient.getInstance().send(url, params, callback,
                data -> data == null ? null : type == null ? JSON.parse(data) : JSON.parseObject(data, type));
    }

    public void send(IResponse callback) {
        execute(callback);
    }

    public void enqueue(IResponse callback) {
        execute(callback);
    }
}
