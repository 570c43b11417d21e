/*
 * Click handler for WeatherVoiceFragment4 that picks one of two paths by isVoiceReady. Both paths
 * record two analytics events, report the first and fourth counters and call viewModel.request
 * with a callback bound to the fragment. Only the ready path first calls SoundPlayer.fadeOut with
 * a zero duration. Both paths end by reporting the click to Sensors auto-tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment4;
import com.obraren.weathervoice.WeatherVoiceFragment4$initListener$1$1;
import com.obraren.weathervoice.WeatherVoiceFragment4$initListener$1$2;

public final class VoiceFragmentClickListener2 implements View.OnClickListener {
    public final WeatherVoiceFragment4 fragment;

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment4 voiceFragment = fragment;

        // checkNotNull throws if the fragment is null, before anything is tracked.
        Intrinsics.checkNotNull(voiceFragment, SafeDecrypt.decrypt(""));
        if (voiceFragment.isVoiceReady) {
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            CounterReportsKt.reportFirstCounter();
            CounterReportsKt.reportFourthCounter();
            // The fade is requested before the new request is sent.
            SoundPlayer.INSTANCE.fadeOut(0L);
            VoiceViewModelV2 viewModel = voiceFragment.viewModel;

            // The ready path passes the $1$1 callback; the other path passes $1$2. Each callback
            // is bound to the same fragment.
            viewModel.request(new WeatherVoiceFragment4$initListener$1$1(voiceFragment));
        } else {
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            CounterReportsKt.reportFirstCounter();
            CounterReportsKt.reportFourthCounter();
            voiceFragment.viewModel.request(new WeatherVoiceFragment4$initListener$1$2(voiceFragment));
        }
        // This runs after either branch, so every click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VoiceFragmentClickListener2(WeatherVoiceFragment4 fragment) {
        this.fragment = fragment;
    }
}
