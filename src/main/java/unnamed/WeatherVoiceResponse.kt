/*
 * A network callback that feeds weather voice data into a WeatherVoiceFragment. On failure it only
 * shows a short toast whose text comes from SafeDecrypt.dec. On success it casts the payload to
 * VoiceBroadcastForTabBean and copies the current, hourly and tomorrow weather onto the fragment.
 * Only when fragment.mode is 0 does it then write the current temperature into tv_voiceText and
 * hide the loading state. A null payload changes nothing, while a non-null payload of another type
 * fails the cast with ClassCastException.
 */
package unnamed

import android.os.Build
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.R
import com.obraren.weather.model.bean.VoiceBroadcastForTabBean
import com.obraren.weathervoice.WeatherVoiceFragment

class WeatherVoiceResponse(@JvmField val fragment: WeatherVoiceFragment): IResponse<Any> {
    override fun onFailure(code: String?, msg: String?) {
        ToastUtils.showShort(SafeDecrypt.dec(""), *emptyArray<Any>())
    }

    override fun onSuccess(t: Any?) {
        val data = (t as VoiceBroadcastForTabBean?)
        if (data != null) {
            fragment.currentWeather = data.currentWeather
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            fragment.hoursWeather = data.hoursWeather
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            fragment.tomorrowWeather = data.tomorrowWeather
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            // currentWeather is assigned above first, so the temperature shown is the one just
            // received. Other modes only store the data.
            if (fragment.mode == 0) {
                fragment.view?.findViewById<TextView>(R.id.tv_voiceText)?.text = fragment.currentWeather?.temperature
                // Still called when fragment.view is null and the text update was skipped.
                fragment.showLoading(false)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
