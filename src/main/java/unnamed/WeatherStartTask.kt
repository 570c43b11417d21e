/*
 * Starts the activity named by VOICE_ACTIVITY from the topmost activity in ActivityStack, or does
 * nothing if there is none. A single shared instance is exposed.
 */
package unnamed

import android.content.Intent

/** 打开听天气页 */
class WeatherStartTask : Runnable {
    override fun run() {
        val activity = ActivityStack.getInstance().topActivity ?: return
        activity.startActivity(Intent().setClassName(activity, VOICE_ACTIVITY))
    }

    companion object {
        const val VOICE_ACTIVITY = "com.obraren.weathervoice.WeatherVoiceActivity"

        @JvmField
        val instance = WeatherStartTask()
    }
}
