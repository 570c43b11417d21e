/*
 * Runnable that acts only when the fragment's voiceState equals a fixed state string from
 * SafeDecrypt. It then shows tomorrow's AQI text in tv_voiceText, loads and plays the Lottie
 * animation chosen for tomorrow's AQI level and calls refreshVoiceView. Any other state leaves the
 * fragment untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.TomorrowWeather;
import com.obraren.weathervoice.WeatherVoiceFragment;

public final class VoiceTextRefreshRunnable implements Runnable {
    public final WeatherVoiceFragment fragment;

    public VoiceTextRefreshRunnable(WeatherVoiceFragment weatherVoiceFragment) {
        this.fragment = weatherVoiceFragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment weatherVoiceFragment = this.fragment;
        WeatherVoiceFragment.WeatherVoiceCompanion weatherVoiceCompanion = WeatherVoiceFragment.WeatherVoiceCompanion;
        Intrinsics.checkNotNullParameter(weatherVoiceFragment, SafeDecrypt.decrypt(""));
        // Intrinsics.areEqual handles null, so a null voiceState simply fails the check.
        if (Intrinsics.areEqual(weatherVoiceFragment.voiceState, SafeDecrypt.decrypt(""))) {
            View view = weatherVoiceFragment.getView();
            // A null root view or a missing id leaves textView null, and the text update is
            // skipped.
            TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.tv_voiceText));
            if (textView != null) {
                TomorrowWeather tomorrowWeather = weatherVoiceFragment.tomorrowWeather;
                // With no tomorrowWeather the text is set to null, which TextView shows as empty.
                textView.setText(tomorrowWeather == null ? null : tomorrowWeather.getTomorrowAqi());
            }
            View view2 = weatherVoiceFragment.getView();
            LottieAnimationView lottieAnimationView = (LottieAnimationView) (view2 == null ? null : view2.findViewById(R.id.lottie_Weather));
            if (lottieAnimationView != null) {
                TomorrowWeather tomorrowWeather2 = weatherVoiceFragment.tomorrowWeather;
                // The animation is the value animationFor returns for the AQI level; with no
                // tomorrowWeather, setAnimation receives null.
                lottieAnimationView.setAnimation(tomorrowWeather2 == null ? null : weatherVoiceFragment.animationFor(tomorrowWeather2.getTomorrowAqiLevel()));
            }
            View view3 = weatherVoiceFragment.getView();
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) (view3 == null ? null : view3.findViewById(R.id.lottie_Weather));
            if (lottieAnimationView2 != null) {
                // Playback starts after setAnimation, so it plays the animation just set.
                lottieAnimationView2.playAnimation();
            }
            // This runs whenever the state matched, even when the view is gone and every view
            // update above was skipped.
            weatherVoiceFragment.refreshVoiceView();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
