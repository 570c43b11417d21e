package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.xm.ark.adcore.web.CommonWebViewActivity;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Opens the web page a page asked for: the first web address among its parameters.
 */
public final class CustomWebPageLauncher {

    public static void launch(Activity activity, JSONObject params) {
        if (activity == null || params == null) {
            return;
        }
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String value = params.optString(keys.next());
            if (value.startsWith("http://") || value.startsWith("https://")) {
                activity.startActivity(new Intent(activity, CommonWebViewActivity.class).setData(Uri.parse(value)));
                // Only the first match is opened; when nothing matches, nothing happens.
                return;
            }
        }
    }
}
