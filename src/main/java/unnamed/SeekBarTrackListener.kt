/*
 * Hands the SeekBar's final position to the weather voice fragment when the user lifts the finger.
 * It then records that as a click with the Sensors Data tracking helper. Positions during the drag
 * are not passed on.
 */
package unnamed

import android.os.Build
import android.widget.SeekBar

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.weathervoice.WeatherVoiceFragment110556

/**
 * 拖动条松手时把进度交给页面 */
class SeekBarTrackListener constructor(@JvmField val fragment: WeatherVoiceFragment110556) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // requireContext needs the fragment to be attached. A null seekBar throws at the !! before
        // updateProgress runs.
        fragment.updateProgress(fragment.requireContext(), seekBar?.progress!!)
        // Tracking happens only if updateProgress returns without throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
