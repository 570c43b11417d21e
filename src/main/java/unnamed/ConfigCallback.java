/*
 * Network response callback that logs through EventLogger: on success, the activity's local class
 * name with the output as text; on failure, the error code and message.
 */
package unnamed;

import android.app.Activity;

import com.obraren.tool.network.response.IResponse;

public final class ConfigCallback implements IResponse<Object> {
    public final Activity activity;

    public ConfigCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object output) {
        EventLogger.log(activity.getLocalClassName(), String.valueOf(output));
    }

    @Override
    public void onFailure(String code, String message) {
        EventLogger.log(code, message);
    }
}
