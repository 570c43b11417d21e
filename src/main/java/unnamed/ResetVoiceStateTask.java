/*
 * Runnable that clears a weather voice fragment's isPlaying flag after a Kotlin null check on the
 * fragment.
 */
package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment110556;
import kotlin.jvm.internal.Intrinsics;

public final class ResetVoiceStateTask implements Runnable {
    public final WeatherVoiceFragment110556 fragment;

    public ResetVoiceStateTask(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment110556 fragment = this.fragment;
        int defaultIndex = WeatherVoiceFragment110556.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        fragment.isPlaying = false;
    }
}
