/*
 * Observer that hides a voice fragment's loading layout each time a value arrives; the value is
 * cast to String first.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weathervoice.WeatherVoiceFragment4;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceVisibilityObserver implements Observer {
    public final WeatherVoiceFragment4 fragment;

    public VoiceVisibilityObserver(WeatherVoiceFragment4 fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onChanged(Object obj) {
        WeatherVoiceFragment4 fragment = this.fragment;
        String value = (String) obj;
        int defaultIndex = WeatherVoiceFragment4.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        WeatherVoiceHolderEnjoyweatherBinding binding = fragment.binding;
        // A null binding raises Kotlin's uninitialized-property exception with the decrypted name;
        // the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // 8 is View.GONE, so the loading layout is hidden and takes no layout space.
        binding.loadingLayout.setVisibility(8);
    }
}
