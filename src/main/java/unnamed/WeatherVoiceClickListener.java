/*
 * Starts weather voice playback on the fragment when its voice button is clicked. It highlights
 * the voice button, dims the help button, marks the fragment as playing, resets the view model and
 * fades out the sound player. If the view model has text pairs, it shows the third pair's text and
 * uses the second day of the page data's 15-day forecast to pick an animation by daytime weather
 * type, which it loads and starts. It then shows the hint view and reports the click. Every read
 * of the fragment's binding is null-checked, and a null binding throws the uninitialized-property
 * exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WForecast15DayWeathersBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weathervoice.WeatherVoiceFragment4;

import java.util.List;

public final class WeatherVoiceClickListener implements View.OnClickListener {
    public final WeatherVoiceFragment4 fragment;

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment4 this_ = this.fragment;
        int i = WeatherVoiceFragment4.classInitMarker;
        Intrinsics.checkNotNullParameter(this_, SafeDecrypt.decrypt(""));
        WeatherVoiceHolderEnjoyweatherBinding weatherVoiceHolderEnjoyweatherBinding = this_.binding;
        if (weatherVoiceHolderEnjoyweatherBinding != null) {
            // Alpha 1.0 against 0.4 marks the voice button as active and the help button as
            // inactive.
            weatherVoiceHolderEnjoyweatherBinding.voiceButton.setAlpha(1.0f);
            WeatherVoiceHolderEnjoyweatherBinding binding = this_.binding;
            if (binding != null) {
                binding.helpButton.setAlpha(0.4f);
                this_.isPlayingVoice = true;
                this_.viewModel.reset();
                // Any current sound is faded out before the new voice text and animation start.
                SoundPlayer.INSTANCE.fadeOut(0L);
                // Once the list is non-empty, at least three pairs are expected, because the third
                // pair (index 2) supplies the displayed text.
                if (!this_.viewModel.getPairs().isEmpty()) {
                    this_.showVoiceText(this_.viewModel.getPairs().get(2).getText());
                    WPageDataBean value = this_.viewModel.getPageData().getValue();
                    WForecast15DayWeathersBean forecast15DayWeathers = value == null ? null : value.forecast15DayWeathers;
                    WForecast15DayBean wForecast15DayBean = null;
                    if (forecast15DayWeathers != null) {
                        List<WForecast15DayBean> forecast15DayWeathers2 = forecast15DayWeathers.getForecast15DayWeathers();
                        if (forecast15DayWeathers2 != null) {
                            // Index 1 is the second entry in the forecast list; a missing page
                            // data, forecast object or list leaves the bean null and skips the
                            // animation.
                            wForecast15DayBean = forecast15DayWeathers2.get(1);
                        }
                    }
                    if (wForecast15DayBean != null) {
                        String dayWeatherType = wForecast15DayBean.getDayWeatherType();
                        if (dayWeatherType != null) {
                            // The view model maps the weather type to an animation source. If the
                            // source contains the marker substring, it is loaded from a URL;
                            // otherwise it is passed to setAnimation as is.
                            String animationUrl = this_.viewModel.getVoiceUrl(dayWeatherType);
                            if (StringUtils.contains(animationUrl, SafeDecrypt.decrypt(""), false, 2)) {
                                WeatherVoiceHolderEnjoyweatherBinding binding2 = this_.binding;
                                if (binding2 != null) {
                                    binding2.animationView.setAnimationFromUrl(animationUrl);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                                    throw null;
                                }
                            } else {
                                WeatherVoiceHolderEnjoyweatherBinding binding3 = this_.binding;
                                if (binding3 != null) {
                                    binding3.animationView.setAnimation(animationUrl);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                                    throw null;
                                }
                            }
                            WeatherVoiceHolderEnjoyweatherBinding binding4 = this_.binding;
                            if (binding4 != null) {
                                // The animation plays first, then the same view is passed to
                                // AnimationHelper.start.
                                binding4.animationView.playAnimation();
                                WeatherVoiceHolderEnjoyweatherBinding binding5 = this_.binding;
                                if (binding5 != null) {
                                    AnimationHelper.start(binding5.animationView);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                                throw null;
                            }
                        }
                    }
                }
                // The third pair's text is shown again here, so it is set even when no forecast or
                // weather type was found and the animation branch was skipped.
                if (!this_.viewModel.getPairs().isEmpty()) {
                    this_.showVoiceText(this_.viewModel.getPairs().get(2).getText());
                }
                WeatherVoiceHolderEnjoyweatherBinding binding6 = this_.binding;
                if (binding6 != null) {
                    // The hint view is made visible (0 is View.VISIBLE) whether or not an
                    // animation was started.
                    binding6.hintView.setVisibility(0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
        throw null;
    }

    public WeatherVoiceClickListener(WeatherVoiceFragment4 weatherVoiceFragment4) {
        this.fragment = weatherVoiceFragment4;
    }
}
