/*
 * Starts a voice weather broadcast when its view in WeatherVoiceFragment110524 is clicked. It
 * stops the voiceView animation, logs two analytics events and two counter reports, and resets
 * broadcastIcon to a fixed drawable. It then loads, plays and shows broadcastAnimation, fades out
 * SoundPlayer, and asks the fragment's view model to make a request with a callback bound to the
 * fragment. The click is reported last. The fragment's binding is read again before each step, and
 * whenever it is null the method throws an uninitialized-property error instead of continuing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment110524;
import com.obraren.weathervoice.WeatherVoiceFragment110524$initListener$4$1;

/**
 * 语音播报点击监听
 */
public final class VoiceBroadcastClickListener2 implements View.OnClickListener {
    public final WeatherVoiceFragment110524 fragment;

    public VoiceBroadcastClickListener2(WeatherVoiceFragment110524 weatherVoiceFragment110524) {
        this.fragment = weatherVoiceFragment110524;
    }

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment110524 this$0 = this.fragment;

        int i = WeatherVoiceFragment110524.INIT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, SafeDecrypt.decrypt(""));

        WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding = this$0.binding;
        // If binding is null at this first check, control jumps to the final throw, and none of
        // the animation, analytics or counter steps run.
        if (weatherVoiceHolderListenweatherBinding != null) {
            weatherVoiceHolderListenweatherBinding.voiceView.cancelAnimation();

            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""));

            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""));

            // The counters are reported before the later binding checks, so they stay counted even
            // if one of those checks throws.
            CounterReportsKt.reportFirstCounter();

            CounterReportsKt.reportFourthCounter();

            WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding2 = this$0.binding;
            if (weatherVoiceHolderListenweatherBinding2 != null) {
                weatherVoiceHolderListenweatherBinding2.broadcastIcon.cancelAnimation();
                WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding3 = this$0.binding;
                if (weatherVoiceHolderListenweatherBinding3 != null) {
                    // The icon's own animation is cancelled first, so it stays on this fixed image
                    // while broadcastAnimation plays.
                    weatherVoiceHolderListenweatherBinding3.broadcastIcon.setImageResource(R.drawable.ic_listenweather_broadcast);
                    WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding4 = this$0.binding;
                    if (weatherVoiceHolderListenweatherBinding4 != null) {
                        // The animation source is set before playAnimation, so the player starts
                        // the newly set animation.
                        weatherVoiceHolderListenweatherBinding4.broadcastAnimation.setAnimation(SafeDecrypt.decrypt(""));
                        WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding5 = this$0.binding;
                        if (weatherVoiceHolderListenweatherBinding5 != null) {
                            weatherVoiceHolderListenweatherBinding5.broadcastAnimation.playAnimation();
                            WeatherVoiceHolderListenweatherBinding weatherVoiceHolderListenweatherBinding6 = this$0.binding;
                            if (weatherVoiceHolderListenweatherBinding6 != null) {
                                AnimationHelper.show(weatherVoiceHolderListenweatherBinding6.broadcastAnimation);
                                SoundPlayer.INSTANCE.fadeOut(0L);
                                // The request is made only after every binding check has passed,
                                // and its callback holds the fragment so the result can act on it.
                                this$0.viewModel.request(new WeatherVoiceFragment110524$initListener$4$1(this$0));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            // Each throw below pairs with one binding null check, innermost first.
                            // throw null is never reached, because
                            // throwUninitializedPropertyAccessException itself throws; it only
                            // ends the branch.
                            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // This throw is reached when the first binding check fails, so no analytics or counter
        // report has been sent.
        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
        throw null;
    }
}
