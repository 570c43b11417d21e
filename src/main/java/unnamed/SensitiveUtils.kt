package unnamed

import android.app.Application
import android.content.Context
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

    // the device groups the server puts this device in (a test device's group among them), kept for this run
    private val groups = ArrayList<String>()

    @JvmStatic
    fun record(group: String) {
        groups.add(group)
    }

    // once the device's groups are known they are handed over and forgotten
    @JvmStatic
    fun reset(application: Application) {
        application.getSharedPreferences("sensitive_groups", Context.MODE_PRIVATE).edit()
            .putString("groups", groups.joinToString("\n")).apply()
        groups.clear()
    }
}
