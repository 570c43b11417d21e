/*
 * Runnable that refreshes the voice view only when the fragment's voiceState equals one expected
 * value. It sets tv_voiceText to tomorrow's temperature, sets and plays an animation on
 * lottie_Weather, then calls updateTomorrowVoice. Each view is looked up from the fragment's root
 * view, and a missing root or view only skips that step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.TomorrowWeather;
import com.obraren.weathervoice.WeatherVoiceFragment;

public final class WeatherVoiceUpdateTask3 implements Runnable {
    public final WeatherVoiceFragment fragment;

    @Override
    public final void run() {
        WeatherVoiceFragment fragment = this.fragment;
        String paramName = SafeDecrypt.decrypt("");
        Intrinsics.checkNotNullParameter(fragment, paramName);
        // areEqual compares null-safely, so a null voiceState simply fails the match and nothing
        // is updated.
        if (Intrinsics.areEqual(fragment.voiceState, SafeDecrypt.decrypt(""))) {
            fragment = this.fragment;
            View rootView = fragment.getView();
            TextView foundText;
            if (rootView == null) {
                foundText = null;
            } else {
                foundText = (TextView) rootView.findViewById(R.id.tv_voiceText);
            }

            TextView voiceText = foundText;
            if (voiceText != null) {
                TomorrowWeather tomorrow = fragment.tomorrowWeather;
                String temperature;
                if (tomorrow == null) {
                    temperature = null;
                } else {
                    temperature = tomorrow.getTomorrowTemperature();
                }

                // Without TomorrowWeather, setText receives null, which leaves the text empty.
                voiceText.setText(temperature);
            }

            fragment = this.fragment;
            rootView = fragment.getView();
            View foundLottie;
            if (rootView == null) {
                foundLottie = null;
            } else {
                foundLottie = rootView.findViewById(R.id.lottie_Weather);
            }

            LottieAnimationView animationView = (LottieAnimationView) foundLottie;
            if (animationView != null) {
                animationView.setAnimation(SafeDecrypt.decrypt(""));
            }

            fragment = this.fragment;
            rootView = fragment.getView();
            Object foundPlayView;
            if (rootView == null) {
                foundPlayView = null;
            } else {
                // The same lottie_Weather view is looked up again, so the animation set above is
                // the one that plays.
                foundPlayView = rootView.findViewById(R.id.lottie_Weather);
            }

            LottieAnimationView playView = (LottieAnimationView) foundPlayView;
            if (playView != null) {
                playView.playAnimation();
            }

            // Runs whenever the state matched, even if none of the views were found.
            fragment.updateTomorrowVoice();
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public WeatherVoiceUpdateTask3(WeatherVoiceFragment fragment) {
        this.fragment = fragment;
    }
}
