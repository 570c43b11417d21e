/*
 * Switches the status bar between light and dark mode through BarUtils.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarHelper {

    public static void setStatusBarMode(Activity activity, boolean lightMode) {
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }
}
