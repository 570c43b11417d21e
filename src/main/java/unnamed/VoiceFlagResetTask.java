/*
 * Runnable that clears the isVoiceBusy flag of a WeatherVoiceFragment5 after Kotlin's Intrinsics
 * check that the fragment is not null; a null fragment makes run throw instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obraren.weathervoice.WeatherVoiceFragment5;

public final class VoiceFlagResetTask implements Runnable {
    public final WeatherVoiceFragment5 fragment;

    public VoiceFlagResetTask(WeatherVoiceFragment5 weatherVoiceFragment5) {
        this.fragment = weatherVoiceFragment5;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment5 weatherVoiceFragment5 = this.fragment;
        int i = WeatherVoiceFragment5.TYPE;
        Intrinsics.checkNotNullParameter(weatherVoiceFragment5, SafeDecrypt.decrypt(""));
        weatherVoiceFragment5.isVoiceBusy = false;
    }
}
