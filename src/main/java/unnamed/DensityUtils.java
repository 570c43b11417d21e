/*
 * Converts dp to pixels through PxUtils, for float or int input.
 */
package unnamed;

import com.xm.ark.utils.PxUtils;

public final class DensityUtils {
    public static int dp2px(float dp) {
        return PxUtils.dip2px(dp);
    }

    public static int dp2px(int dp) {
        return PxUtils.dip2px(dp);
    }
}
