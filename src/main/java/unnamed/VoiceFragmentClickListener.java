/*
 * When the fragment has an activity and its view model holds page data, a click sends two
 * analytics events and two counter reports, fades out sound, then asks the view model for a
 * request whose result goes to a fragment callback; click tracking is recorded on both paths.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment3;
import com.obraren.weathervoice.WeatherVoiceFragment3$initListener$2$1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 天气语音页面 WeatherVoiceFragment3 的点击监听器
 *
 * 作用：上报事件后通过 ViewModel 发起语音请求
 */
public final class VoiceFragmentClickListener implements View.OnClickListener {

    public final WeatherVoiceFragment3 fragment;

    public VoiceFragmentClickListener(WeatherVoiceFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WeatherVoiceFragment3 fragment_this = fragment;

        int defaultValue = WeatherVoiceFragment3.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment_this, SafeDecrypt.decrypt(""));
        // Without an activity or page data nothing is reported or requested, but the click is
        // still tracked before returning.
        if (fragment_this.getActivity() == null || fragment_this.viewModel.getPageData().getValue() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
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


        SoundPlayer.INSTANCE.fadeOut(0L);

        // The callback object is built from the fragment, so the request result is delivered back
        // to this fragment.
        fragment_this.viewModel.request(new WeatherVoiceFragment3$initListener$2$1(fragment_this));


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
