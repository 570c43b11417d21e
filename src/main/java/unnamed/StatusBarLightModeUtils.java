/*
 * Turns the light-status-bar flag on or off in the window's system UI flags and keeps every other
 * flag as it was. For example, with flags 0 and light set to true, the result is
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR alone.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class StatusBarLightModeUtils {
    public static void setLightMode(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
