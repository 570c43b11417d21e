/*
 * On the first value delivered, taps the fragment's play button in code and schedules
 * ResetVoiceStateTask on a global worker thread two seconds later. Later values do nothing,
 * because autoPlayed is already set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class VoiceStateObserver implements Observer {

    public final WeatherVoiceFragment110556 fragment;

    public VoiceStateObserver(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WeatherVoiceFragment110556 owner = fragment;
        Integer num = (Integer) obj;
        int i = WeatherVoiceFragment110556.pageIndex;
        // 只在首次收到时自动点击一次
        if (!owner.autoPlayed) {
            // The flag is set before the binding check, so even when the binding is null the one
            // auto-play is used up and never retried.
            owner.autoPlayed = true;
            WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding = owner.binding;
            if (weatherVoiceHolderListenweatherBinding != null) {
                weatherVoiceHolderListenweatherBinding.playButton.performClick();
                ThreadUtils.runInGlobalWorkThreadDelay(new ResetVoiceStateTask(owner), 2000L);
                return;
            }
            // A null binding raises Kotlin's uninitialized-property exception; that call always
            // throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
    }
}
