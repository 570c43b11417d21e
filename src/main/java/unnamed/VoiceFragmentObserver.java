/*
 * Observes an Integer value for WeatherVoiceFragment3 and triggers auto-play once. On the first
 * change it sets autoPlayed, clicks playButton from code, and schedules a DelayedFragmentTask on a
 * global worker thread after 2000 ms. Later changes do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.weather.databinding.WeatherVoiceFragment3Binding;
import com.obraren.weathervoice.WeatherVoiceFragment3;

/**
 * 自动播报
 */
public final class VoiceFragmentObserver implements Observer {
    public final WeatherVoiceFragment3 fragment;

    public VoiceFragmentObserver(WeatherVoiceFragment3 weatherVoiceFragment3) {
        this.fragment = weatherVoiceFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        WeatherVoiceFragment3 this$0 = this.fragment;
        Integer currentIndex = (Integer) obj;
        int i = WeatherVoiceFragment3.INIT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, SafeDecrypt.decrypt(""));

        // autoPlayed is set before the click, so a change delivered during performClick skips this
        // block.
        if (!this$0.autoPlayed) {
            this$0.autoPlayed = true;
            WeatherVoiceFragment3Binding weatherVoiceFragment3Binding = this$0.binding;
            if (weatherVoiceFragment3Binding != null) {
                weatherVoiceFragment3Binding.playButton.performClick();
                ThreadUtils.runInGlobalWorkThreadDelay(new DelayedFragmentTask(this$0), 2000L);
                return;
            }
            // With a null binding, autoPlayed has already been set to true, so later changes never
            // retry the auto-play.
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
    }
}
