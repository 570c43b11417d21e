/*
 * Runnable that clears the isBusy flag on its WeatherVoiceFragment2; checkNotNullParameter throws
 * first if the fragment is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obraren.weathervoice.WeatherVoiceFragment2;

public final class WeatherVoiceResetTask implements Runnable {

    public WeatherVoiceResetTask(WeatherVoiceFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment2 fragment = this.fragment;
        int index = WeatherVoiceFragment2.index;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        fragment.isBusy = false;
    }

    public final WeatherVoiceFragment2 fragment;
}
