package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NetRequest {

    private final String url;
    private final Type type;
    private final Map<String, String> params = new HashMap<>();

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

    public NetRequest put(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public void execute(IResponse callback) {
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
