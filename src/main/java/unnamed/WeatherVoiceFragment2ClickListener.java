/*
 * Handles clicks for a WeatherVoiceFragment2. Each click records two analytics events and two
 * counter reports, then calls SoundPlayer.fadeOut with 0. It then asks the fragment's view model
 * to make a request, passing a callback bound to that fragment, and finally records the click for
 * auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment2;
import com.obraren.weathervoice.WeatherVoiceFragment2$initListener$2$1;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceFragment2ClickListener implements View.OnClickListener {

    public final WeatherVoiceFragment2 fragment;

    public WeatherVoiceFragment2ClickListener(WeatherVoiceFragment2 weatherVoiceFragment2) {
        this.fragment = weatherVoiceFragment2;
    }

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment2 weatherVoiceFragment2 = this.fragment;
        int i = WeatherVoiceFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(weatherVoiceFragment2, SafeDecrypt.decrypt(""));
        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        CounterReportsKt.reportFirstCounter();
        CounterReportsKt.reportFourthCounter();
        // The fade is started before the request is issued, with a 0 argument.
        SoundPlayer.INSTANCE.fadeOut(0L);
        // The callback object is built around this fragment so the response can be applied to it.
        // Every click issues a new request.
        weatherVoiceFragment2.viewModel.request(new WeatherVoiceFragment2$initListener$2$1(weatherVoiceFragment2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
