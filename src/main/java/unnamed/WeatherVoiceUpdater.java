/*
 * Runnable that acts only when the fragment's voiceState matches a decrypted string. It then shows
 * the current weather's AQI in tv_voiceText, loads the Lottie animation that getAnimationPath
 * picks for the AQI level, plays it, and calls resetVoice. Every view is fetched anew through
 * getView and skipped when the fragment has no view or the id is not found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CurrentWeatherBean;
import com.obraren.weathervoice.WeatherVoiceFragment;

public final class WeatherVoiceUpdater implements Runnable {

    public final WeatherVoiceFragment fragment;

    @Override
    public final void run() {
        WeatherVoiceFragment f = fragment;
        WeatherVoiceFragment.Companion companion = WeatherVoiceFragment.Companion;
        Intrinsics.checkNotNullParameter(f, SafeDecrypt.decrypt(""));
        // Any other voice state leaves the views and the voice untouched.
        if (Intrinsics.areEqual(f.voiceState, SafeDecrypt.decrypt(""))) {
            CurrentWeatherBean currentWeatherBean;
            View view = f.getView();
            View view1 = null;
            TextView tv_voiceText = (TextView) (view == null ? null : view.findViewById(R.id.tv_voiceText));
            if (tv_voiceText != null) {
                String str = null;
                currentWeatherBean = f.currentWeather;
                if (currentWeatherBean != null) {
                    str = currentWeatherBean.getAqi();
                }
                // Without current weather, str stays null and the TextView shows empty text.
                tv_voiceText.setText(str);
            }
            View view3 = f.getView();
            View lottie_Weather = view3 == null ? null : view3.findViewById(R.id.lottie_Weather);
            LottieAnimationView view4 = (LottieAnimationView) lottie_Weather;
            if (view4 != null) {
                currentWeatherBean = f.currentWeather;
                // Without current weather, the animation is set with a null path and
                // getAnimationPath is not called.
                view4.setAnimation(currentWeatherBean == null ? null : f.getAnimationPath(currentWeatherBean.getAqiLevel()));
            }
            View view5 = f.getView();
            if (view5 != null) {
                view1 = view5.findViewById(R.id.lottie_Weather);
            }
            LottieAnimationView view6 = (LottieAnimationView) view1;
            if (view6 != null) {
                view6.playAnimation();
            }
            // resetVoice runs whenever the state matched, even when no view was found.
            f.resetVoice();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public WeatherVoiceUpdater(WeatherVoiceFragment fragment) {
        this.fragment = fragment;
    }

}
