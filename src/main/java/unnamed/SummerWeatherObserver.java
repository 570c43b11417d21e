/*
 * A one-shot observer guarded by the fragment's triggered flag. Only a change that finds the flag
 * false simulates a tap on the binding's summer button. It then hands a VoiceFlagResetTask to a
 * global worker thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding;
import com.obraren.weathervoice.WeatherVoiceFragment5;

/**
 * Clicks the summer button on the first change, then schedules VoiceFlagResetTask two seconds later.
 */
public final class SummerWeatherObserver implements Observer {

    public final WeatherVoiceFragment5 fragment;

    public SummerWeatherObserver(WeatherVoiceFragment5 weatherVoiceFragment5) {
        this.fragment = weatherVoiceFragment5;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WeatherVoiceFragment5 this_apply = this.fragment;
        Integer num = (Integer) obj;
        int i = WeatherVoiceFragment5.initialIndex;


        Intrinsics.checkNotNullParameter(this_apply, SafeDecrypt.decrypt(""));


        // The flag is set before any work is done, so changes arriving during the click or the
        // delay are ignored. Whether it is ever cleared depends on VoiceFlagResetTask.
        if (!this_apply.triggered) {
            this_apply.triggered = true;


            WeatherVoiceHolderSummerweatherBinding weatherVoiceHolderSummerweatherBinding = this_apply.binding;


            // An unassigned binding throws UninitializedPropertyAccessException instead of
            // clicking. By then triggered is already true.
            if (weatherVoiceHolderSummerweatherBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            weatherVoiceHolderSummerweatherBinding.summerButton.performClick();


            // The delay is 2000 milliseconds, and the task runs on a worker thread rather than the
            // main thread.
            ThreadUtils.runInGlobalWorkThreadDelay(new VoiceFlagResetTask(this_apply), 2000L);
        }
    }
}
