import android.util.Log

/**
 * A repeating task (startPulse): after delayMillis, onStart and then onPulse (on the main thread), every few seconds while enabled.
 */
class TimePulse(
    var delayMillis: Long = 0,
    var isEnabled: Boolean = true,
    var onStart: (() -> Unit)? = null,
    var onPulse: (() -> Unit)? = null
) {
    fun log(message: String?) {
        Log.d("TimePulse", message ?: "")
    }
}
