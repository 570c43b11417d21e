/*
 * Runnable that calls refreshVoice on the WeatherVoiceFragment given to its constructor each time
 * it runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import com.obraren.weathervoice.WeatherVoiceFragment;

public final class WeatherVoiceRunnable2 implements Runnable {
    public final WeatherVoiceFragment fragment;

    @Override
    public final void run() {
        WeatherVoiceFragment weatherVoiceFragment = this.fragment;
        // A null fragment throws here, before refreshVoice, so nothing is refreshed.
        Intrinsics.checkNotNullParameter(weatherVoiceFragment, SafeDecrypt.decrypt(""));
        WeatherVoiceFragment.WeatherVoiceCompanion weatherVoiceCompanion = WeatherVoiceFragment.Companion;
        weatherVoiceFragment.refreshVoice();
        for (int i = 0; i < 10; i++) {}
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The fragment is stored without a check; the null check happens only when run is called.
     */
    public WeatherVoiceRunnable2(WeatherVoiceFragment fragment) {
        this.fragment = fragment;
    }
}
