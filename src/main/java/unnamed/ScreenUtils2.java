/*
 * Static screen helpers that read a context's display metrics: screen height, density, and dp or
 * sp to pixel conversion.
 */
package unnamed;

import com.blankj.utilcode.util.RomUtils;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

public class ScreenUtils2 {
    /**
     * Read once from system resources when the class loads, so it does not follow a particular
     * context's metrics or later changes.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 获取屏幕高度
     * 开启全面屏手势导航时，返回值包含导航栏高度
     */
    public static int getScreenHeight(Context context) {
        int heightPixels =  context.getResources().getDisplayMetrics().heightPixels;
        if(RomUtils.isXiaomi()) {
            // Only when RomUtils reports that ROM and the force_fsg_nav_bar global setting is
            // nonzero is the navigation bar height added; the setting defaults to 0 when absent.
            if (Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0){
                int resourceNavigationBarId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                // If the dimen resource is not found, -1 is added, so the result becomes one pixel
                // smaller instead of larger.
                int navStatusHeight = resourceNavigationBarId > 0 ? context.getResources().getDimensionPixelSize(resourceNavigationBarId) : -1;
                heightPixels += navStatusHeight;
            }
        }
        return heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, which casts to 28.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int sp2px(Context context, int sp) {
        // Uses scaledDensity, so the result also follows the user's font size setting; it rounds
        // the same way as dp2px.
        return (int) (context.getResources().getDisplayMetrics().scaledDensity * sp + 0.5);
    }
}
