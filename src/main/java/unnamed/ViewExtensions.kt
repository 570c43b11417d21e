/*
 * Kotlin extensions for views and weather text. They cover visibility toggles, click helpers, a
 * night test built from sunrise and sunset strings, and a mapping from AQI numbers to labels.
 */
package unnamed

import android.view.View
import java.util.Calendar

fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.runWithAnimation(action: () -> Unit) {
    // Replaces any existing click listener. Each tap shrinks the view to 96% for 80 ms and then
    // restores it over 80 ms, while the action runs at once instead of waiting for the bounce.
    setOnClickListener { view ->
        view.animate().scaleX(0.96f).scaleY(0.96f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        action()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * True when the time now is before this sunrise time or at/after the given sunset time ("HH:mm").
 */
fun String?.isNight(sunset: String?): Boolean {
    // If either time fails to parse, the result is false, which is treated as day.
    val rise = toMinutes(this) ?: return false
    val set = toMinutes(sunset) ?: return false
    val calendar = Calendar.getInstance()
    val now = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
    // With sunrise 06:00 (360) and sunset 18:30 (1110): 05:59 is 359, so night; 18:30 is 1110, so
    // night; noon is 720, so day.
    return now < rise || now >= set
}

private fun toMinutes(time: String?): Int? {
    val parts = time?.trim()?.split(":") ?: return null
    if (parts.size < 2) return null
    // Only the last two characters of the hour part are kept, so "day 06:30" gives 6 from "day
    // 06", and "6:30" also gives 6.
    val hour = parts[0].takeLast(2).trim().toIntOrNull() ?: return null
    // Only the first two characters of the minute part are read, so "06:30pm" gives 30.
    val minute = parts[1].take(2).toIntOrNull() ?: return null
    return hour * 60 + minute
}

/**
 * Each bound is an inclusive upper limit: 50 is 优, 51 is 良, 300 is 重度污染, and 301 or more is 严重污染;
 * any value of 50 or less, negatives included, is 优.
 */
fun Int.toAqiText(): String = when {
    this <= 50 -> "优"
    this <= 100 -> "良"
    this <= 150 -> "轻度污染"
    this <= 200 -> "中度污染"
    this <= 300 -> "重度污染"
    else -> "严重污染"
}

fun View?.click(action: (View) -> Unit) {
    // On a null view nothing happens and no listener is set.
    this?.setOnClickListener { action(it) }
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}
