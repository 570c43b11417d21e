/*
 * When the fragment's voiceState equals a string from SafeDecrypt.decrypt, the task writes the
 * current temperature into the voice text view, loads a Lottie animation into the weather
 * animation view, plays it and then calls refreshVoiceState; in any other state the view is left
 * unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CurrentWeatherBean;
import com.obraren.weathervoice.WeatherVoiceFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * 天气语音页面更新任务2
 */
public final class WeatherVoiceUpdateTask2 implements Runnable {

    public final WeatherVoiceFragment fragment;

    public WeatherVoiceUpdateTask2(WeatherVoiceFragment voiceFragment) {
        this.fragment = voiceFragment;
    }

    @Override
    public final void run() {
        final WeatherVoiceFragment fragment_this = fragment;

        TextView textView_;
        CurrentWeatherBean currentWeatherBean_;
        LottieAnimationView lottieAnimationView;

        WeatherVoiceFragment.WeatherVoiceCompanion companion = WeatherVoiceFragment.companion;
        Intrinsics.checkNotNullParameter(fragment_this, SafeDecrypt.decrypt(""));

        // Intrinsics.areEqual is null-safe, so a null voiceState simply fails the check.
        if (Intrinsics.areEqual(fragment_this.voiceState, SafeDecrypt.decrypt(""))) {
            View view = null;

            // getView returns null when the fragment has no view, so each lookup is null-checked
            // and skipped instead of throwing.
            View view2 = fragment_this.getView();
            if (view2 == null) {
                textView_ = null;
            } else {
                textView_ = view2.findViewById(R.id.tv_voiceText);
            }
            TextView textView_2 = (TextView) textView_;


            if (textView_2 != null) {
                // With no current weather the text is set to null, which clears the view's text.
                String temperature2 = null;

                currentWeatherBean_ = fragment_this.currentWeather;
                if (currentWeatherBean_ != null) {
                    temperature2 = currentWeatherBean_.getTemperature();
                }
                textView_2.setText(temperature2);
            }

            View view5 = fragment_this.getView();


            LottieAnimationView lottieAnimationView2;

            if (view5 == null) {
                lottieAnimationView2 = null;
            } else {
                lottieAnimationView2 = (LottieAnimationView) view5
                        .findViewById(R.id.lottie_Weather);
            }
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.setAnimation(SafeDecrypt.decrypt(""));
            }

            // Playing happens only after setAnimation above, so the newly loaded animation is the
            // one that starts.
            view = fragment_this.getView();


            lottieAnimationView = view == null ? null : (LottieAnimationView) ((View) view)
                    .findViewById(R.id.lottie_Weather);

            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
            // refreshVoiceState runs only in the matching state, after the text and animation are
            // updated.
            fragment_this.refreshVoiceState();
        }

        long time2 = System.currentTimeMillis();
        long time3 = Build.VERSION.SDK_INT;

        if (time2 < time3) {
            System.out.println("i am a java");
        }
    }

}
