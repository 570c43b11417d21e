/*
 * Click handler on WeatherVoiceFragment110556. It stops the stop-button and play-button
 * animations, sends two analytics events and two counter reports, resets the broadcast icon, and
 * sets and starts the lottie animation. It then fades out SoundPlayer and issues a voice request
 * through the view model. The binding is read again before each step. If it is null at any point,
 * the method throws Kotlin's uninitialized-property exception, and steps already done are not
 * undone.
 */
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
        // Each check reloads fragment.binding, so a binding cleared midway is caught at the next
        // step instead of causing a NullPointerException.
        if (binding != null) {
            binding.stopButton.cancelAnimation();
            binding = fragment.binding;
            if (binding != null) {
                binding.playButton.cancelAnimation();
                AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                CounterReportsKt.reportFirstCounter();
                CounterReportsKt.reportFourthCounter();
                binding = fragment.binding;
                if (binding != null) {
                    binding.broadcastIcon.cancelAnimation();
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
                                    SoundPlayer.INSTANCE.fadeOut(0L);
                                    // The request's callback is an object bound to the fragment,
                                    // and the click is tracked only after the request is issued.
                                    fragment.voiceViewModel.request(new WeatherVoiceFragment110556$initListener$5$1(fragment));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a binding read was null; this call always throws, so the following
        // throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
        throw null;
    }

    public WeatherVoiceClickListener5(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }
}
