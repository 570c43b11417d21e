package unnamed

import android.os.SystemClock
import android.view.View

/** 防连点：同一个控件 500 毫秒内只认第一次点击 */
object SensitiveUtils {

    private const val INTERVAL = 500L

    @JvmStatic
    fun setOnSingleClickListener(view: View?, action: () -> Unit) {
        var last = 0L
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= INTERVAL) {
                last = now
                action()
            }
        }
    }
}
