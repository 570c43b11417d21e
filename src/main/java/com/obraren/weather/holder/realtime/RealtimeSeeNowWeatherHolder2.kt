/*
 * Binds the realtime weather header. Click streams and listeners are wired once at construction,
 * and bindWeather fills the text views from a WRealtimeBean. The context must be an
 * AppCompatActivity, or the cast throws ClassCastException. bindWeather then observes playState,
 * where each change marks data loaded and the first launch on page 0 registers the delay
 * callbacks, and finally calls prepareFor.
 */
package com.obraren.weather.holder.realtime

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.databinding.WeatherRealtimeHeaderHolderSeenowweather2Binding
import com.obraren.weather.viewmodel.VoiceViewModelV2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.AnnotationUtils
import unnamed.AppGlobalState
import unnamed.PlayClickListener
import unnamed.RealtimeNavigateConsumer
import unnamed.ViewClicks
import unnamed.WeatherClickConsumer

class RealtimeSeeNowWeatherHolder2(itemView: View, context: Context) : BaseHolder(itemView) {

    @JvmField
    val binding = WeatherRealtimeHeaderHolderSeenowweather2Binding.bind(itemView)
    val voiceViewModel = VoiceViewModelV2(context as AppCompatActivity)
    var isVoiceActive = false
    val context = context
    @JvmField
    var subtitleText = ""
    @JvmField
    var descriptionText = ""
    var realTimeDataLoaded = false

    init {
        // Both streams keep the first click and drop the rest for 2 seconds, then deliver to their
        // consumers on the main thread.
        ViewClicks.clicks(binding.ivSolarTerms)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeatherClickConsumer(this))

        ViewClicks.clicks(binding.rlLayout)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RealtimeNavigateConsumer(this))

        binding.ivVoice.setOnClickListener(RealtimeSeeNowVoiceClickListener(this))
        binding.lottieVoicePlaying.setOnClickListener(PlayClickListener(this))

    }

    fun bindWeather(bean: WRealtimeBean?, cityCode: String, cityName: String, pageIndex: Int) {
        // City code and name are stored before the null check, so a null bean updates them but
        // skips the text and the voice observer.
        subtitleText = cityCode
        descriptionText = cityName
        bean ?: return
        binding.tvTemperature.text = bean.temperature
        binding.tvWeatherDescription.text = bean.weatherCustomDesc
        binding.tvAirQuality.text = "${AnnotationUtils.getAqiDescription(bean.aqiInt)} ${bean.aqiInt}"
        // Direction and level are joined with no separator.
        binding.tvWind.text = bean.windDirection + bean.windLevel
        binding.tvHumidity.text = "湿度${bean.humidity}"
        voiceViewModel.playState.observe(context as AppCompatActivity) {
            RealtimeSeeNowSetRealTimeCallback(this).invoke(true)
            // launched is set before observe, so only the first qualifying change registers the
            // callbacks.
            if (pageIndex == 0 && !AppGlobalState.launched) {
                AppGlobalState.launched = true
                voiceViewModel.observe(RealtimeSeeNowSetRealTimePairCallback, RealtimeSeeNowSetRealTimeDelayCallback(this))
            }
        }
        voiceViewModel.prepareFor(cityCode)
    }

    companion object{
        const val DEFAULT_MODE = 0

    }
}
