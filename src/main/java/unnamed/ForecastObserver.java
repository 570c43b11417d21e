/*
 * Reacts to new page data for the voice weather fragment by marking data as loaded and choosing an
 * animation source from the view model, based on the day weather type of the second forecast
 * entry. The source is loaded into the animation view, then played and faded in. After that, a
 * pending voice-button click is replayed once, the voice state is refreshed and the page data is
 * handed to the fragment. Last, when the view model holds more than three pairs, the third pair's
 * text is spoken. All state it reads and writes lives on the single fragment it was built with.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.databinding.WeatherVoiceFragment3Binding;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weather.viewmodel.bean.JsonType;
import com.obraren.weathervoice.WeatherVoiceFragment3;
import kotlin.jvm.internal.Intrinsics;

public final class ForecastObserver implements Observer {
    /**
     * Fragment whose dataLoaded, viewModel, binding and pendingClick fields this observer reads
     * and updates; it is set once in the constructor.
     */
    public final WeatherVoiceFragment3 fragment;

    @Override
    public final void onChanged(Object receivedObj) {
        WeatherVoiceFragment3 voiceFragment = this.fragment;
        WPageDataBean pageData = (WPageDataBean) receivedObj;
        int index = WeatherVoiceFragment3.INDEX;
        Intrinsics.checkNotNullParameter(voiceFragment, SafeDecrypt.decrypt(""));
        // The flag is set first, so it stays true even if a later step in this method throws.
        voiceFragment.dataLoaded = true;
        VoiceViewModelV2 voiceViewModel = voiceFragment.viewModel;
        // Reads index 1, the second entry of the fifteen-day list, so the list must hold at least
        // two entries.
        String dayWeatherType = ((WForecast15DayBean) pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1)).getDayWeatherType();
        Intrinsics.checkNotNullExpressionValue(dayWeatherType, SafeDecrypt.decrypt(""));
        String animationSource = voiceViewModel.getVoiceUrl(dayWeatherType, JsonType.OFTEN);
        // The contains check picks the loading call: a match goes to setAnimationFromUrl, anything
        // else is passed to setAnimation.
        if (StringUtils.contains(animationSource, SafeDecrypt.decrypt(""), false, 2)) {
            WeatherVoiceFragment3Binding binding = voiceFragment.binding;
            // A null binding raises the uninitialized-property exception, and the throw null after
            // it only ends the branch; every later binding read repeats this check.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            binding.animationView.setAnimationFromUrl(animationSource);
        } else {
            WeatherVoiceFragment3Binding binding = voiceFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            binding.animationView.setAnimation(animationSource);
        }
        WeatherVoiceFragment3Binding binding = voiceFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // Playback and fade-in run after either branch has set the source, so they always act on
        // the animation just chosen.
        binding.animationView.playAnimation();
        WeatherVoiceFragment3Binding fadeBinding = voiceFragment.binding;
        if (fadeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        AnimationHelper.fadeIn(fadeBinding.animationView);
        if (voiceFragment.pendingClick) {
            // The flag is cleared before performClick, so the replayed click sees false and a
            // pending click is replayed only once.
            voiceFragment.pendingClick = false;
            WeatherVoiceFragment3Binding clickBinding = voiceFragment.binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }

            clickBinding.voiceButton.performClick();
        }

        voiceFragment.refreshVoiceState();
        Intrinsics.checkNotNullExpressionValue(pageData, SafeDecrypt.decrypt(""));
        voiceFragment.updateForecast(pageData);
        // The size must exceed 3, at least four pairs, although only index 2 is read; with exactly
        // three pairs no voice is played.
        if (voiceFragment.viewModel.getPairs().size() > 3) {
            PairBean pair = (PairBean) voiceFragment.viewModel.getPairs().get(2);
            voiceFragment.playVoice(pair.getText());
        }
    }

    public ForecastObserver(WeatherVoiceFragment3 fragment) {
        this.fragment = fragment;
    }
}
