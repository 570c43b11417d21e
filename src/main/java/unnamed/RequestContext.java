/*
 * Holds the Android Context for a request; the attribute map and result callback start null until
 * callers assign them.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 请求上下文
 */
public class RequestContext {

    public Context context;

    public HashMap<String, String> attributes = null;

    public ResultCallback<String> resultCallback = null;

    public RequestContext(Context context) {
        this.context = context;
    }

    public interface ResultCallback<Result> { }

}
