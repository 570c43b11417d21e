/*
 * Volley listener that ignores the response object itself. On each response it writes the key it
 * was built with into a SharePrefenceUtils store opened on the parent's context.
 */
package unnamed;

import com.android.volley.Response;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 每次请求结束时存储到本地
 *
 */
public final class CachedResponseListener implements Response.Listener {
    public final ConfigHolder2 parent;
    public final String key;
    public CachedResponseListener(ConfigHolder2 parent, String key) {
        this.parent = parent;
        this.key = key;
    }
    @Override
    public final void onResponse(Object response) {
        new SharePrefenceUtils(parent.context, SafeDecrypt.decrypt(""))
                .putString(SafeDecrypt.decrypt(""), key);
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
    }
}
