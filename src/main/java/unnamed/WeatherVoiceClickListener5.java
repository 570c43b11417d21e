package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment110556;
import com.obraren.weathervoice.WeatherVoiceFragment110556$initListener$5$1;

public final class WeatherVoiceClickListener5 implements View.OnClickListener {
    public final WeatherVoiceFragment110556 fragment;

    @Override
    public final void onClick(View it) {
        WeatherVoiceFragment110556 fragment = this.fragment;
        String paramName = SafeDecrypt.decrypt("");
        Intrinsics.checkNotNullParameter(fragment, paramName);
        WeatherVoiceHolderListenweatherBinding binding = fragment.binding;
        if (binding != null) {
            binding.stopButton.reset();
            binding = fragment.binding;
            if (binding != null) {
                binding.playButton.reset();
                ResultsKt.reportInvoke(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                ResultsKt.reportInvoke(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                CounterReportsKt.increment();
                CounterReportsKt.report();
                binding = fragment.binding;
                if (binding != null) {
                    binding.broadcastIcon.reset();
                    binding = fragment.binding;
                    if (binding != null) {
                        binding.broadcastIcon.setImageResource(R.drawable.ic_listenweather_broadcast);
                        binding = fragment.binding;
                        if (binding != null) {
                            binding.lottieView.setAnimation(SafeDecrypt.decrypt(""));
                            binding = fragment.binding;
                            if (binding != null) {
                                binding.lottieView.playAnimation();
                                binding = fragment.binding;
                                if (binding != null) {
                                    AnimationHelper.startAnimation(binding.lottieView);
                                    PlaybackTimer.start$default(PlaybackTimer.INSTANCE, 0L, 1);
                                    VoiceViewModelV2.launchRequest$default(fragment.voiceViewModel, new WeatherVoiceFragment110556$initListener$5$1(fragment), null, 2);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
        throw null;
    }

    public WeatherVoiceClickListener5(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }
}
