/*
 * Handles a click that starts voice playback. Without a speech engine it shows a short toast and
 * stops. Otherwise it records an analytics event and two counters. It then either only stops
 * speaking, when mode equals a fixed value, or stops speaking, turns off auto-play and, unless
 * shouldSkip is true, plays the fragment's voiceText through the SpeechPlayer singleton. Each exit
 * path reports the click to Sensors Data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weathervoice.WeatherVoiceFragment;

public final class WeatherVoiceClickListener4 implements View.OnClickListener {
    public final WeatherVoiceFragment fragment;

    public WeatherVoiceClickListener4(WeatherVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment fragment = this.fragment;
        WeatherVoiceFragment.Companion companion = WeatherVoiceFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        // With no engine, neither the analytics nor the counters are recorded.
        if (fragment.speechEngine == null) {
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        CounterReportsKt.reportFirstCounter();
        CounterReportsKt.reportFourthCounter();
        // When the mode matches, the current speech is stopped and nothing new is played.
        if (Intrinsics.areEqual(fragment.mode, SafeDecrypt.decrypt(""))) {
            fragment.stopSpeaking();
        } else {
            fragment.stopSpeaking();
            fragment.setAutoPlay(false);
            // When this is true, auto-play has already been turned off but nothing is played.
            if (fragment.shouldSkip()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Playback goes through the shared SpeechPlayer instance, not through the fragment's
            // engine.
            SpeechPlayer.getInstance().play(SafeDecrypt.decrypt(""), fragment.voiceText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
