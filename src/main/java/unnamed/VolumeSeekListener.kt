/*
 * Sets the music stream volume from a seek bar's position once the user releases the thumb.
 * Dragging changes nothing. Only onStopTrackingTouch reads the progress, gets a system service
 * through the fragment's context and sets the volume, then reports the touch to the analytics
 * tracker.
 */
package unnamed

import android.media.AudioManager
import android.os.Build
import android.widget.SeekBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.weathervoice.WeatherVoiceFragment110524

class VolumeSeekListener(val fragment: WeatherVoiceFragment110524) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        repeat(10) {

        }
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val context = fragment.requireContext()
        // The seek bar must be non-null here; a null one throws NullPointerException.
        val pro = seekBar?.progress!!
        val systemService = context.getSystemService(SafeDecrypt.decrypt(""))
        // A missing service throws instead of silently skipping the volume change.
        if (systemService == null) {
            val e = NullPointerException(SafeDecrypt.decrypt(""))
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            throw e
        }
        val audioManager = systemService as AudioManager
        // Progress is used directly as the volume index, so the bar's range must match the
        // stream's volume range; flag 0 shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, pro, 0)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
