/*
 * Runs a one-time start-up for the voice fragment on the first emitted value. It clicks the voice
 * button and then the enjoy button through the view binding, and schedules
 * WeatherVoiceDelayedReset on the global worker thread two seconds later. Later emissions do
 * nothing once initialized is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weathervoice.WeatherVoiceFragment4;

public final class VoiceFragmentInitObserver implements Observer {

    public final WeatherVoiceFragment4 fragment;

    @Override
    public final void onChanged(final Object value) {
        WeatherVoiceFragment4 f = fragment;
        Integer count = (Integer) value;
        int i = WeatherVoiceFragment4.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(f, SafeDecrypt.decrypt(""));

        if (!f.initialized) {
            // The flag is set before the clicks, so an emission triggered by them finds it already
            // true and does not repeat the sequence.
            f.initialized = true;
            WeatherVoiceHolderEnjoyweatherBinding binding = f.binding;
            if (binding == null) {
                // An unset binding raises Kotlin's uninitialized-property exception, so the throw
                // below it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
           binding.voiceButton.performClick();
            binding = f.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            binding.enjoyButton.performClick();
            WeatherVoiceDelayedReset resetTask = new WeatherVoiceDelayedReset(f);
            ThreadUtils.runInGlobalWorkThreadDelay(resetTask, 2000L);
        }
    }

    public VoiceFragmentInitObserver(WeatherVoiceFragment4 fragment) {
        this.fragment = fragment;
    }

}
