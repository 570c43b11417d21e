/*
 * Reads dimension and color resources from the AppEnvironment application.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

object ResourceUtils2 {
    /**
     * 获取dimen
     *
     */
    @JvmStatic
    fun getDimensionOrDefault(@DimenRes res: Int, defaultValue: Float): Float {
        try {
            // Returns defaultValue when the application is null. A lookup that throws, such as an
            // unknown id, is caught below and also falls back to defaultValue.
            return AppEnvironment.getInstance().application?.resources?.getDimension(res)
                ?: defaultValue
        } catch (ignored: Exception) { // getApplication为null不崩溃
        }
        return defaultValue
    }

    /**
     * 获取color值
     *
     */
    @JvmStatic
    fun getColorOrDefault(@ColorRes res: Int, @ColorInt defaultValue: Int = Color.WHITE): Int {
        try {
            return AppEnvironment.getInstance().application?.let {
                ContextCompat.getColor(it, res)
            } ?: defaultValue
        } catch (ignored: Exception) {
        }
        return defaultValue
    }

}
