/*
 * Click handler for a WeatherVoiceFragment5. It stops the play button and icon animations, sends
 * two analytics events and two counter reports, and switches the icon to the summer broadcast
 * image. It then starts the animation view, fades out SoundPlayer with a zero argument, and asks
 * the fragment's viewModel for data with a callback built on the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment5;
import com.obraren.weathervoice.WeatherVoiceFragment5$initListener$2$1;

public final class VoiceBroadcastClickListener implements View.OnClickListener {

    public VoiceBroadcastClickListener(WeatherVoiceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment5 fragment = this.fragment;
        int index = WeatherVoiceFragment5.index;
        // checkNotNullParameter throws if the stored fragment is null, before any binding is
        // touched.
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        WeatherVoiceHolderSummerweatherBinding binding = fragment.binding;
        binding.playButton.cancelAnimation();
        AnalyticsHelper.trackEventWithProperties(
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));
        AnalyticsHelper.trackEventWithProperties(
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));
        CounterReportsKt.reportFirstCounter();
        CounterReportsKt.reportFourthCounter();
        fragment.binding.icon.cancelAnimation();
        fragment.binding.icon.setImageResource(R.drawable.ic_summer_broadcast);
        // The animation is set before playAnimation runs, so playback uses the newly set
        // animation.
        fragment.binding.animationView.setAnimation(SafeDecrypt.decrypt(""));
        fragment.binding.animationView.playAnimation();
        AnimationHelper.playAnimation(fragment.binding.animationView);
        SoundPlayer.INSTANCE.fadeOut(0L);
        // The callback is constructed with this fragment, so the request's result is handed back
        // to it.
        fragment.viewModel.request(new WeatherVoiceFragment5$initListener$2$1(fragment));
        // Auto-tracking is reported last, after all the click work has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final WeatherVoiceFragment5 fragment;
}
