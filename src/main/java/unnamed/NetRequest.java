package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;

import java.util.HashMap;
import java.util.Map;

public class NetRequest {

    private final String url;
    private final Map<String, String> params = new HashMap<>();

    private NetRequest(String url) {
        this.url = url;
    }

    public static NetRequest create(String url) {
        return new NetRequest(url);
    }

    public NetRequest put(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public void execute(IResponse callback) {
        ApiClient.getInstance().send(url, params, callback, data -> data == null ? null : JSON.parse(data));
    }
}
