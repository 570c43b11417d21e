/*
 * Marks the chosen date as available or not on the calendar activity by comparing it with a fixed
 * cut-off time.
 */
package unnamed

import android.os.Build

import com.blankj.utilcode.util.LogUtils
import com.obraren.calendar.CalendarDetailActivity

import java.util.Date

class CalendarDateChangeListener(@JvmField val activity: CalendarDetailActivity?) : DateCallback {
    override fun onDate(date: Date) {
        // Compares epoch milliseconds with a long parsed from a decoded string, and a date exactly
        // at the cut-off counts as available. parseLong throws NumberFormatException if that text
        // is not a number, and the exception leaves onDate.
        if (date.time > java.lang.Long.parseLong(SafeDecrypt.decrypt(""))) {
            CalendarDetailActivity.setDateAvailable(this.activity, false)
            val tag = SafeDecrypt.decrypt("")
            // Only rejected dates are logged, using the activity's own date formatting.
            LogUtils.d(tag, CalendarDetailActivity.formatDate(this.activity, date))
        } else {
            CalendarDetailActivity.setDateAvailable(this.activity, true)
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

    }
}
