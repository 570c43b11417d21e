/*
 * Handles the listen-weather ad inside WeatherVoiceFragment110524 through AdListener callbacks.
 * Once the ad loads, it fetches the fragment's binding, empties the ad container and asks the
 * AdWorker to show the ad in the fragment's activity. A missing binding aborts with
 * UninitializedPropertyAccessException. The failure, click and finish callbacks change no state,
 * and onVideoFinish and onAdClosed keep the base AdListener behaviour by calling super.
 */
package unnamed

import android.os.Build
import com.xm.ark.adcore.core.AdWorker
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding
import com.obraren.weathervoice.WeatherVoiceFragment110524

/**
 * 听天气广告回调
 */
class WeatherVoiceAdListener(val fragment: WeatherVoiceFragment110524, val adWorker: AdWorker
) : AdListener() {
    override fun onAdFailed(message: String) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdLoaded() {
        // A null binding ends the call here, before the container or the AdWorker is touched.
        val binding: WeatherVoiceHolderListenweatherBinding = WeatherVoiceFragment110524.getBinding(fragment)
            ?: throw UninitializedPropertyAccessException(
                "lateinit property " + SafeDecrypt.decrypt("") + " has not been initialized"
            )
        // Clearing first keeps earlier views out of the container before the new ad is shown.
        binding.xhWeatherAdContainer.removeAllViews()
        adWorker.show(fragment.mActivity)
        if(Build.BRAND == "noah"){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

    }

    override fun onAdShowFailed() {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdClicked() {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onVideoFinish() {
        super.onVideoFinish()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

    }

    override fun onAdClosed() {
        super.onAdClosed()
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }

    }
}
