/*
 * Handles clicks for a WeatherVoiceFragment by running the fragment's optional click callback and
 * then recording the click through SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weathervoice.WeatherVoiceFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class WeatherVoiceClickListener2 implements View.OnClickListener {

    public final WeatherVoiceFragment fragment;

    public WeatherVoiceClickListener2(WeatherVoiceFragment weatherVoiceFragment) {
        this.fragment = weatherVoiceFragment;
    }

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment weatherVoiceFragment = this.fragment;
        WeatherVoiceFragment.Companion companion = WeatherVoiceFragment.Companion;
        // Throws NullPointerException if the captured fragment is null.
        Intrinsics.checkNotNullParameter(weatherVoiceFragment, SafeDecrypt.decrypt(""));
        // When no callback is set, the click is only tracked. Tracking runs after the callback, so
        // an exception from the callback skips it.
        Function0<UnitValue> voiceCallback = weatherVoiceFragment.getOnClickCallback();
        if (voiceCallback != null) {
            voiceCallback.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
