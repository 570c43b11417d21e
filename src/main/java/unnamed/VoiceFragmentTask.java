/*
 * Runnable that starts weather voice playback for a WeatherVoiceFragment. It returns at once if
 * the host activity is missing, destroyed or finishing, or if voice was stopped. Otherwise it
 * records an analytics event. Then, when autoPlay is on and current weather is present, it marks
 * the fragment as playing and passes voiceText to the SpeechPlayer singleton.
 */
package unnamed;

import android.os.Build;

import com.obraren.weathervoice.WeatherVoiceFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceFragmentTask implements Runnable {
    public final WeatherVoiceFragment fragment;

    public VoiceFragmentTask(WeatherVoiceFragment weatherVoiceFragment) {
        this.fragment = weatherVoiceFragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment weatherVoiceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(weatherVoiceFragment, SafeDecrypt.decrypt(""));
        // The checks are made when the task runs, so a task posted earlier still exits if the
        // activity has since ended or voice was stopped.
        if (weatherVoiceFragment.getHostActivity() == null || weatherVoiceFragment.getHostActivity().isDestroyed() || weatherVoiceFragment.getHostActivity().isFinishing() || weatherVoiceFragment.voiceStopped) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // The event is recorded even when the playback condition below is false.
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), new String[]{SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")});
        if (weatherVoiceFragment.autoPlay && weatherVoiceFragment.currentWeather != null) {
            weatherVoiceFragment.setPlaying(true);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            SpeechPlayer.getInstance().play(SafeDecrypt.decrypt(""), weatherVoiceFragment.voiceText);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
