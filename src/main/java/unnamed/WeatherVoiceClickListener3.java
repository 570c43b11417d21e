/*
 * Calls toggleVoice on the WeatherVoiceFragment2 it was built with, then reports the click to
 * Sensors Data auto-tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weathervoice.WeatherVoiceFragment2;

/**
 * @Description: 点击
 */
public final class WeatherVoiceClickListener3 implements View.OnClickListener {
    public final WeatherVoiceFragment2 fragment;

    public WeatherVoiceClickListener3(WeatherVoiceFragment2 weatherVoiceFragment2) {
        this.fragment = weatherVoiceFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeatherVoiceFragment2 this_apply = this.fragment;
        int i = WeatherVoiceFragment2.defaultIndex;


        Intrinsics.checkNotNullParameter(this_apply, SafeDecrypt.decrypt(""));


        // Runs before tracking, so if toggleVoice throws, the click is not tracked.
        this_apply.toggleVoice();


        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
