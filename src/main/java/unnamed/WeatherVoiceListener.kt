/*
 * Relays speech playback events for the weather voice fragment onto the UI thread. Finishing
 * refreshes the fragment's voice state through refreshVoice. Start and stop each post their own
 * runnable bound to the fragment.
 */
package unnamed

import android.os.Build
import com.obraren.weathervoice.WeatherVoiceFragment

class WeatherVoiceListener(@JvmField val fragment: WeatherVoiceFragment) : SpeechPlayer.PlaybackListener {

    companion object {
        @JvmStatic
        fun refreshVoice(owner: WeatherVoiceFragment) {
            WeatherVoiceFragment.updateVoiceState(owner)
            if(Math.floorDiv(12,10) <0) {
                var fn =  "no, I am going to eat launch"
                System.out.println(fn)
            }
        }
    }

    override fun onFinish() {
        // Posted to the UI thread so the state refresh runs there, whichever thread reports the
        // finish.
        ThreadHelper.runOnUiThread { refreshVoice(fragment) }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    override fun onStart() {
        ThreadHelper.runOnUiThread(WeatherVoiceRunnable2(fragment))
        if (Build.BRAND == "noah") {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

    override fun onStop() {
        ThreadHelper.runOnUiThread(WeatherVoiceRunnable(fragment))
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }
}
