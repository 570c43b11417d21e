/*
 * The fragment's autoStarted flag limits the observer to acting on the first emission; later state
 * changes, and the state value itself, are ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weathervoice.WeatherVoiceFragment110524;
import kotlin.jvm.internal.Intrinsics;

/**
 * 首次收到状态变化时自动点击开始按钮，并在 2 秒后于工作线程执行后续任务
 */
public final class VoiceStateObserver2 implements Observer {

    public final WeatherVoiceFragment110524 fragment;

    public VoiceStateObserver2(WeatherVoiceFragment110524 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {

        WeatherVoiceFragment110524 fragment_this = fragment;


        Integer state = (Integer) it;
        int defaultState = WeatherVoiceFragment110524.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment_this, SafeDecrypt.decrypt(""));

        if (!fragment_this.autoStarted) {
            // The flag is set before clicking, so any change the click emits finds it already set
            // and is ignored.
            fragment_this.autoStarted = true;

            WeatherVoiceHolderListenweatherBinding binding = fragment_this.binding;
            if (binding == null) {
                // An unset binding throws here; the flag stays true, so later emissions do not
                // retry.
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            } else {
                binding.startButton.performClick();
                // 2000L is milliseconds, so VoiceFragmentDelayedTask runs on a global worker
                // thread two seconds after the click.
                ThreadUtils.runInGlobalWorkThreadDelay(new VoiceFragmentDelayedTask(fragment_this), 2000L);
            }
        }


    }

}
