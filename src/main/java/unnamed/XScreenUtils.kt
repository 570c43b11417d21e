/*
 * Converts dp to pixels using the system display density. dpToPxInt adds 0.5 and truncates, so 3
 * dp at density 2.75 gives 8.
 */
package unnamed

import android.content.res.Resources

object XScreenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = (dpToPx(dp.toFloat()) + 0.5f).toInt()

    @JvmStatic
    fun scaled(dp: Int): Int = dpToPxInt(dp)
}
