/*
 * Handles a click on a view of WeatherVoiceFragment110556. It pauses the first, second and
 * broadcast animations on the fragment's binding and records analytics events and counters. It
 * swaps in the broadcast image, loads and plays a new animation on animationView and calls
 * SoundPlayer.fadeOut. It then asks the fragment's VoiceViewModelV2 to request data with a
 * callback bound to the fragment, and finally passes the click to the auto-track helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment110556;
import com.obraren.weathervoice.WeatherVoiceFragment110556$initListener$4$1;

public final class VoiceClickListener implements View.OnClickListener {
    public final WeatherVoiceFragment110556 fragment;

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment110556 weatherVoiceFragment110556 = this.fragment;
        int type = WeatherVoiceFragment110556.TYPE;
        Intrinsics.checkNotNullParameter(weatherVoiceFragment110556, SafeDecrypt.decrypt(""));
        WeatherVoiceHolderListenweatherBinding binding = weatherVoiceFragment110556.binding;
        // binding is re-read and checked before each use, and an unset binding throws
        // UninitializedPropertyAccessException, so the listener must fire only after the fragment
        // has assigned binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        binding.firstAnimationView.pauseAnimation();
        WeatherVoiceHolderListenweatherBinding binding2 = weatherVoiceFragment110556.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        binding2.secondAnimationView.pauseAnimation();
        // Two analytics events are recorded before the two counters are reported; all their
        // arguments come from SafeDecrypt.decrypt.
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        CounterReportsKt.reportFirstCounter();
        CounterReportsKt.reportFourthCounter();
        WeatherVoiceHolderListenweatherBinding binding3 = weatherVoiceFragment110556.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        binding3.broadcastView.pauseAnimation();
        WeatherVoiceHolderListenweatherBinding binding4 = weatherVoiceFragment110556.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // The broadcast view's animation is paused before its image is replaced with
        // ic_listenweather_broadcast.
        binding4.broadcastView.setImageResource(R.drawable.ic_listenweather_broadcast);
        WeatherVoiceHolderListenweatherBinding binding5 = weatherVoiceFragment110556.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // setAnimation runs before playAnimation, so the play call applies to the newly set
        // animation.
        binding5.animationView.setAnimation(SafeDecrypt.decrypt(""));
        WeatherVoiceHolderListenweatherBinding binding6 = weatherVoiceFragment110556.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        binding6.animationView.playAnimation();
        WeatherVoiceHolderListenweatherBinding binding7 = weatherVoiceFragment110556.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        AnimationHelper.show(binding7.animationView);
        SoundPlayer.INSTANCE.fadeOut(0L);
        VoiceViewModelV2 voiceViewModelV2 = weatherVoiceFragment110556.viewModel;
        // The callback is built around the fragment so that request can report back to it.
        WeatherVoiceFragment110556$initListener$4$1 weatherVoiceFragment110556$initListener$4$1 = new WeatherVoiceFragment110556$initListener$4$1(weatherVoiceFragment110556);
        voiceViewModelV2.request(weatherVoiceFragment110556$initListener$4$1);
        // Auto-track reporting runs last and is reached only if every view and request step before
        // it completed without throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VoiceClickListener(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }
}
