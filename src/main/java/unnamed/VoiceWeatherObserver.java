/*
 * Observer that fills the voice weather fragment whenever page data arrives. It marks the data
 * loaded, asks the view model for an animation source for the weather type of the 15-day forecast
 * entry at index 1, and loads that source into the main and sub animation views, then plays and
 * shows both. It then clicks the play button once if autoPlay is set, refreshes the fragment
 * content, binds a horizontal 24-hour forecast list and may show a tip from the view model's
 * pairs. Each use of fragment.binding reads the field again and throws an uninitialized-property
 * exception if it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.adapter.Weather24HourListen110556Adapter;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weather.viewmodel.bean.JsonType;
import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class VoiceWeatherObserver implements Observer {
    /**
     * Every value read or written lives on this fragment; the observer holds no state of its own.
     */
    public final WeatherVoiceFragment110556 fragment;

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a WPageDataBean throws ClassCastException here.
        final WPageDataBean data = (WPageDataBean) obj;
        int pageType = WeatherVoiceFragment110556.PAGE_TYPE;
        // Fails fast if the observer was built with a null fragment.
        Intrinsics.checkNotNull(fragment, SafeDecrypt.decrypt(""));
        // Set first, so it stays true even when a later step throws.
        fragment.dataLoaded = true;
        VoiceViewModelV2 voiceViewModel = fragment.viewModel;
        // The 15-day list needs at least two entries or get(1) throws.
        String type = ((WForecast15DayBean) data.forecast15DayWeathers.getForecast15DayWeathers().get(1)).getDayWeatherType();
        Intrinsics.checkNotNull(type, SafeDecrypt.decrypt(""));
        String lottieUrl = voiceViewModel.getVoiceUrl(type, JsonType.SUMMER);
        // The same string feeds both views: through setAnimationFromUrl when StringUtils.isUrl
        // accepts it, otherwise through setAnimation.
        if (StringUtils.isUrl(lottieUrl, SafeDecrypt.decrypt(""), false, 2)) {
            // binding is read again before each use rather than kept, so each read is checked on
            // its own.
            WeatherVoiceHolderListenweatherBinding mainBinding = fragment.binding;
            if (mainBinding != null) {
                mainBinding.mainAnimationView.setAnimationFromUrl(lottieUrl);
                WeatherVoiceHolderListenweatherBinding subBinding =
                    fragment.binding;
                if (subBinding != null) {
                    subBinding.subAnimationView.setAnimationFromUrl(lottieUrl);
                } else {
                    // This call always throws, so the throw null after it, here and in each branch
                    // like it, is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
        } else {
            WeatherVoiceHolderListenweatherBinding mainBinding = fragment.binding;
            if (mainBinding != null) {
                mainBinding.mainAnimationView.setAnimation(lottieUrl);
                WeatherVoiceHolderListenweatherBinding subBinding =
                    fragment.binding;
                if (subBinding != null) {
                    subBinding.subAnimationView.setAnimation(lottieUrl);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
        }
        WeatherVoiceHolderListenweatherBinding playMainBinding =
            fragment.binding;
        if (playMainBinding != null) {
            // Each view is played before it is shown, main first, then sub.
            playMainBinding.mainAnimationView.playAnimation();
            WeatherVoiceHolderListenweatherBinding showMainBinding =
                fragment.binding;
            if (showMainBinding != null) {
                AnimationHelper.show(showMainBinding.mainAnimationView);
                WeatherVoiceHolderListenweatherBinding playSubBinding =
                    fragment.binding;
                if (playSubBinding != null) {
                    playSubBinding.subAnimationView.playAnimation();
                    WeatherVoiceHolderListenweatherBinding showSubBinding =
                        fragment.binding;
                    if (showSubBinding != null) {
                        AnimationHelper.show(showSubBinding.subAnimationView);
                        // autoPlay is cleared before the click, so later emissions never click
                        // again; the click runs playButton's own listener.
                        if (fragment.autoPlay) {
                            fragment.autoPlay = false;
                            WeatherVoiceHolderListenweatherBinding clickBinding =
                                fragment.binding;
                            if (clickBinding != null) {
                                clickBinding.playButton.performClick();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                                throw null;
                            }
                        }
                        // Content is refreshed after the animations start and before the hourly
                        // list is bound.
                        fragment.refreshContent();
                        WeatherVoiceHolderListenweatherBinding listBinding =
                            fragment.binding;
                        if (listBinding != null) {
                            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the
                            // normal item order.
                            listBinding.hourlyRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 0, false));
                            Weather24HourListen110556Adapter weather24HourListen110556Adapter =
                                new Weather24HourListen110556Adapter();
                            // The adapter gets its forecasts, the city code and the real-time
                            // sunrise and sunset times before it is attached.
                            weather24HourListen110556Adapter.updateForecasts(data.forecast24HourWeather.forecast24HourWeathers, CityPrefs.INSTANCE.getCityCode(), data.realTimeWeather.getSunriseTime(), data.realTimeWeather.getSunsetTime());
                            WeatherVoiceHolderListenweatherBinding adapterBinding =
                                fragment.binding;
                            if (adapterBinding != null) {
                                adapterBinding.hourlyRecyclerView.setAdapter(weather24HourListen110556Adapter);
                                // With four or more pairs, the text of the pair at index 2 is
                                // shown; with three or fewer, no tip appears.
                                if (fragment.viewModel.getPairs().size() > 3) {
                                    fragment.showTip(((PairBean) fragment.viewModel.getPairs().get(2)).getText());
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
    }

    public VoiceWeatherObserver(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }
}
