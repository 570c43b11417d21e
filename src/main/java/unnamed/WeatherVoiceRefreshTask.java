/*
 * Refreshes the voice panel of a WeatherVoiceFragment, but only while voiceState equals a specific
 * value. In that case it shows the hourly rain status text, loads one of two Lottie animations
 * depending on whether the status contains a given substring, plays it, and calls refreshVoice.
 * Every view lookup goes through getView, so a fragment without a view skips the UI steps but
 * still refreshes the voice.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.HoursWeatherBean;
import com.obraren.weathervoice.WeatherVoiceFragment;

/**
 * @Description: 刷新天气语音播报
 */
public final class WeatherVoiceRefreshTask implements Runnable {

    public final WeatherVoiceFragment fragment;

    public WeatherVoiceRefreshTask(WeatherVoiceFragment weatherVoiceFragment) {
        this.fragment = weatherVoiceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WeatherVoiceFragment fragment = this.fragment;
        WeatherVoiceFragment.WeatherVoiceCompanion weatherVoiceCompanion = WeatherVoiceFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));

        // Intrinsics.areEqual handles null, so a null voiceState just fails the check.
        if (Intrinsics.areEqual(fragment.voiceState, SafeDecrypt.decrypt(""))) {
            View view = fragment.getView();
            // getView is null before the view is created or after it is destroyed, and each lookup
            // below checks this again.
            TextView textView2 = view == null ? null : (TextView) view.findViewById(R.id.tv_voiceText);
            if (textView2 != null) {
                HoursWeatherBean hoursWeatherBean = fragment.hoursWeather;
                // Missing weather data sets the text to null, which a TextView shows as empty
                // text.
                String rainStatus = hoursWeatherBean == null ? null : hoursWeatherBean.getRainStatus();
                textView2.setText(rainStatus);
            }
            HoursWeatherBean hoursWeatherBean2 = fragment.hoursWeather;

            // String.valueOf turns a null status into the text "null", so the substring check
            // still runs without data. The false and 2 are passed through to StringUtils.contains
            // unchanged.
            if (StringUtils.contains(String.valueOf(hoursWeatherBean2 == null ? null : hoursWeatherBean2.getRainStatus()),
                    SafeDecrypt.decrypt(""), false, 2)) {
                View view2 = fragment.getView();
                LottieAnimationView lottieAnimationView2 = view2 == null ? null : (LottieAnimationView) view2.findViewById(R.id.lottie_Weather);
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setAnimationFromUrl(SafeDecrypt.decrypt(""));
                }
                View view3 = fragment.getView();
                LottieAnimationView lottieAnimationView3 = view3 != null ? (LottieAnimationView) view3.findViewById(R.id.lottie_Weather) : null;
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.playAnimation();
                }
            } else {
                // This branch uses the same Lottie view but loads the other animation URL.
                View view4 = fragment.getView();
                LottieAnimationView lottieAnimationView4 = view4 == null ? null : (LottieAnimationView) view4.findViewById(R.id.lottie_Weather);
                if (lottieAnimationView4 != null) {
                    lottieAnimationView4.setAnimationFromUrl(SafeDecrypt.decrypt(""));
                }
                View view5 = fragment.getView();
                LottieAnimationView lottieAnimationView5 = view5 != null ? (LottieAnimationView) view5.findViewById(R.id.lottie_Weather) : null;
                if (lottieAnimationView5 != null) {
                    lottieAnimationView5.playAnimation();
                }
            }
            // Runs whenever the state matched, even if the fragment had no view to update.
            fragment.refreshVoice();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
