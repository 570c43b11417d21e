package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date-string helpers whose patterns parse and format in the default locale.
 */
object WeatherTimeUtils {

    private val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    @JvmStatic
    fun dateToWeek(date: String): String {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays.
        // Text that does not match yyyy-MM-dd makes parse throw ParseException.
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        return weekDays[calendar[Calendar.DAY_OF_WEEK] - 1]
    }

    @JvmStatic
    fun get24Hour(date: String): String {
        // Truncates to the hour; for example, "2024-02-10 14:35" gives "14:00".
        val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(date) ?: return ""
        return SimpleDateFormat("HH:00", Locale.getDefault()).format(parsed)
    }
}
