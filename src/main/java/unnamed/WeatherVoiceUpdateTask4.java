/*
 * Runnable that acts only when a voice fragment's voiceState equals a decrypted value. In that
 * case it shows the current weather's wind speed in the voice text view, loads and plays a Lottie
 * animation, and starts voice playback. Each view lookup calls getView() again and skips its step
 * if the view or child is missing, so playback still starts after the fragment's view is gone. Any
 * other state leaves the fragment untouched.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CurrentWeatherBean;
import com.obraren.weathervoice.WeatherVoiceFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceUpdateTask4 implements Runnable {
    public final WeatherVoiceFragment fragment;

    public WeatherVoiceUpdateTask4(WeatherVoiceFragment weatherVoiceFragment) {
        this.fragment = weatherVoiceFragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment fragment = this.fragment;
        WeatherVoiceFragment.WeatherVoiceCompanion weatherVoiceCompanion = WeatherVoiceFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        // Intrinsics.areEqual handles a null voiceState without throwing; a null state just fails
        // the match.
        if (Intrinsics.areEqual(fragment.voiceState, SafeDecrypt.decrypt(""))) {
            TextView tvVoiceText = null;
            View view = fragment.getView();
            if (view == null) {
                tvVoiceText = null;
            } else {
                tvVoiceText = (TextView) view.findViewById(R.id.tv_voiceText);
            }
            if (tvVoiceText != null) {
                String windSpeed = null;
                CurrentWeatherBean currentWeatherBean = fragment.currentWeather;
                if (currentWeatherBean != null) {
                    windSpeed = currentWeatherBean.getWindSpeed();
                }
                // With no current weather bean, windSpeed stays null and setText(null) leaves the
                // text view empty.
                tvVoiceText.setText(windSpeed);
            }
            LottieAnimationView lottieAnimationView = null;
            View view2 = fragment.getView();
            if (view2 != null) {
                lottieAnimationView = (LottieAnimationView) view2.findViewById(R.id.lottie_Weather);
            }
            if (lottieAnimationView != null) {

                // The animation is set here before the separate lookup below calls playAnimation,
                // so what plays is this asset.
                lottieAnimationView.setAnimation(SafeDecrypt.decrypt(""));
            }
            LottieAnimationView lottieAnimationView2 = null;
            View view3 = fragment.getView();
            if (view3 != null) {

                lottieAnimationView2 = (LottieAnimationView) view3.findViewById(R.id.lottie_Weather);
            }
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.playAnimation();
            }
            // Reached after the state check no matter which views were found, since it depends on
            // nothing above but that check.
            fragment.startVoicePlayback();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
