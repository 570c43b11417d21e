/*
 * Attaches a click listener to a view by wrapping it in a ThrottledClickListener with the given
 * throttle flag and delay; the delay defaults to the system double-tap timeout.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewConfiguration

import com.obraren.weather.utils.ThrottledClickListener

object ClickListenerHelper {
    /**
     * 设置带有防抖的方法
     */
    fun setOnClickListener(
        view: View,
        listener: View.OnClickListener,
        throttle: Boolean = true,
        delayTime: Int = ViewConfiguration.getDoubleTapTimeout()
    ) {
        // The caller's listener is never set directly; it is always handed over inside the
        // wrapper.
        view.setOnClickListener(
            ThrottledClickListener(
                throttle,
                delayTime,
                listener
            )
        )

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
