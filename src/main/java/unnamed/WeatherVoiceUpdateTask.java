/*
 * Runnable that checks the fragment's voiceState against a string from SafeDecrypt.decrypt. On a
 * match, it shows the minimum temperature from hoursWeather in the voice text view, sets and plays
 * a Lottie animation, then calls refreshVoice. In any other state it does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.HoursWeatherBean;
import com.obraren.weathervoice.WeatherVoiceFragment;

public final class WeatherVoiceUpdateTask implements Runnable {

    public WeatherVoiceUpdateTask(WeatherVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment fragment = this.fragment;
        WeatherVoiceFragment.WeatherVoiceCompanion companion = WeatherVoiceFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        // areEqual is null-safe, so a null voiceState simply fails the comparison.
        if (Intrinsics.areEqual(fragment.voiceState, SafeDecrypt.decrypt(""))) {
            // getView returns null when the fragment has no view; each lookup is then null and
            // skipped, but refreshVoice still runs.
            View rootView = fragment.getView();
            TextView voiceText = (TextView) (rootView == null ? null : rootView.findViewById(R.id.tv_voiceText));
            if (voiceText != null) {
                HoursWeatherBean hoursWeather = fragment.hoursWeather;
                // A null hoursWeather passes null to setText, which leaves the text view empty.
                voiceText.setText(hoursWeather == null ? null : hoursWeather.getMinTemperature());
            }
            View rootView2 = fragment.getView();
            LottieAnimationView lottieView = (LottieAnimationView) (rootView2 == null ? null : rootView2.findViewById(R.id.lottie_Weather));
            if (lottieView != null) {
                lottieView.setAnimation(SafeDecrypt.decrypt(""));
            }
            View rootView3 = fragment.getView();
            LottieAnimationView lottieView2 = (LottieAnimationView) (rootView3 == null ? null : rootView3.findViewById(R.id.lottie_Weather));
            if (lottieView2 != null) {
                lottieView2.playAnimation();
            }
            fragment.refreshVoice();
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final WeatherVoiceFragment fragment;
}
