/*
 * Handles a tap that switches the voice screen to entry index 2. It makes the start button fully
 * opaque and dims the stop button, turns off autoPlay and stops current playback. It then speaks
 * the third PairBean's text and, when the page data has a day weather type for the third forecast
 * day, loads and plays the matching animation before the click is tracked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WForecast15DayWeathersBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weathervoice.WeatherVoiceFragment4;

import java.util.List;

/**
 * 切换到第三天的天气并播报
 *
 */
public final class VoiceFragmentClickListener3 implements View.OnClickListener {
    public final WeatherVoiceFragment4 fragment;

    public VoiceFragmentClickListener3(WeatherVoiceFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = WeatherVoiceFragment4.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        // binding is read again before each use, and a null one raises
        // UninitializedPropertyAccessException.
        WeatherVoiceHolderEnjoyweatherBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        binding.startButton.setAlpha(1.0f);
        WeatherVoiceHolderEnjoyweatherBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        binding2.stopButton.setAlpha(0.4f);
        // autoPlay is cleared and the view model stopped before any new text is spoken.
        fragment.autoPlay = false;
        fragment.viewModel.stop();
        SoundPlayer.INSTANCE.fadeOut(0L);
        // Once pairs is non-empty it must hold at least three items, since get(2) is called
        // without a size check.
        if (!fragment.viewModel.getPairs().isEmpty()) {
            fragment.speak(((PairBean) fragment.viewModel.getPairs().get(2)).getText());
            WPageDataBean weatherData = fragment.viewModel.getPageData().getValue();
            // A null page value, weather object or list leaves forecast null, which skips only the
            // animation; the text is already spoken.
            WForecast15DayWeathersBean forecast15DayWeathers = weatherData == null ? null : weatherData.forecast15DayWeathers;
            WForecast15DayBean forecast = null;
            if (forecast15DayWeathers != null) {
                List<WForecast15DayBean> forecasts = forecast15DayWeathers.getForecast15DayWeathers();
                if (forecasts != null) {
                    // The forecast list likewise needs at least three days.
                    forecast = forecasts.get(2);
                }
            }
            if (forecast != null) {
                String weatherType = forecast.getDayWeatherType();
                if (weatherType != null) {
                    String weatherImage = fragment.viewModel.getVoiceUrl(weatherType);
                    // Whether the voice URL contains the SafeDecrypt string decides between
                    // loading the animation from that URL and passing the string to setAnimation.
                    boolean bol = StringUtils.contains(weatherImage, SafeDecrypt.decrypt(""), false, 2);
                    if (bol) {
                        WeatherVoiceHolderEnjoyweatherBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            binding3.animationView.setAnimationFromUrl(weatherImage);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                            throw null;
                        }
                    } else {
                        WeatherVoiceHolderEnjoyweatherBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            binding4.animationView.setAnimation(weatherImage);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                            throw null;
                        }
                    }
                    WeatherVoiceHolderEnjoyweatherBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                        throw null;
                    }
                    // Playback starts only after one of the two loads above has set the animation
                    // source.
                    binding5.animationView.playAnimation();
                    WeatherVoiceHolderEnjoyweatherBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                        throw null;
                    }
                    // AnimationHelper.start receives the same view once it is playing.
                    AnimationHelper.start(binding6.animationView);
                }
            }
        }
        if (!fragment.viewModel.getPairs().isEmpty()) {
            fragment.speak(((PairBean) fragment.viewModel.getPairs().get(2)).getText());
        }
        // The click is tracked last, after every UI and audio change.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
