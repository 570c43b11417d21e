/*
 * Holds shared date and time formatters for the China locale plus four named hour ranges, morning
 * through night, for dividing a day.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object TimeSlots {
    val dateFormat = SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.CHINA)
    val timeFormat = SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.CHINA)

    val MORNING = HourRange(5, 9)
    val AFTERNOON = HourRange(10, 15)
    val EVENING = HourRange(16, 20)
    val NIGHT = HourRange(21, 23)

    var placeholder: String = ""
}
