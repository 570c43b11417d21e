/*
 * Inflates and fills a summer-themed realtime weather card. The constructor binds the layout,
 * creates a voice view model on the hosting activity, and wires throttled click streams once per
 * holder. bindData copies realtime weather into the views and records the day/night flag for the
 * city. It then plays a looping animation chosen by weather type and night state, and recolours
 * text and icons. Voice observers are attached only when playState has no observers yet, while
 * prepareFor runs on every bind.
 */
package holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.WeatherRealtimeHolderSummerweatherBinding
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.viewmodel.VoiceViewModelV2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.AnnotationUtils
import unnamed.AppGlobalState
import unnamed.CityTracker
import unnamed.SpeakStopListener
import unnamed.SummerWeatherInitListener
import unnamed.SummerWeatherObserver2
import unnamed.newBuilderWith
import unnamed.ViewClicks
import unnamed.WeatherIconMapper
import unnamed.WindClickListener

/**
 * 夏季主题实时天气 ViewHolder — 展示温度、天气描述、风力、湿度、体感温度与空气质量，并提供语音播报入口。
 */
class RealtimeSummerWeatherHolder : BaseHolder {

    val context: Context
    val cityCode: String
    val cityName: String
    @JvmField val dayIndex: Int

    @JvmField val voiceViewModel: VoiceViewModelV2
    val binding: WeatherRealtimeHolderSummerweatherBinding
    @JvmField var hasLoaded = false

    constructor(
        context: Context,
        mCityCode: String,
        mCityName: String,
        fragmentManager: FragmentManager,
        parent: ViewGroup,
        mPosition: Int
    ) : super(
        LayoutInflater.from(context).inflate(R.layout.weather_realtime_holder_summerweather, parent, false)
    ) {
        this.context = context
        this.cityCode = mCityCode
        this.cityName = mCityName
        this.dayIndex = mPosition
        binding = WeatherRealtimeHolderSummerweatherBinding.bind(itemView)
        // The cast throws ClassCastException unless context is an AppCompatActivity; bindData
        // repeats the same assumption.
        voiceViewModel = VoiceViewModelV2(context as AppCompatActivity)
        // Listeners are attached here rather than in bindData, so rebinding never stacks extra
        // subscriptions.
        initListener()
    }

    /** 温度与语音入口的点击监听，2 秒内只响应首次点击 */
    private fun initListener() {
        val windClicks = ViewClicks.clicks(binding.tvTemperature)
        // throttleFirst lets the first click through and drops the rest for 2 seconds. It emits on
        // a background scheduler by default, so observeOn brings delivery back to the main thread
        // for view work.
        windClicks.throttleFirst(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(WindClickListener(this))
        val adClicks = ViewClicks.clicks(binding.flVoice)
        adClicks.throttleFirst(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(SummerWeatherInitListener(this))
    }

    /** 绑定天气数据：更新温度/风力/湿度 → 加载天气动画 → 按昼夜切换文字颜色与图标 → 启动语音播报监听 */
    override fun bindData(`object`: Any?, activityEntrance: String) {
        // Any other payload, including null, returns early and leaves the previous content on
        // screen.
        if (`object` !is WPageDataBean) return
        val w = `object`
        val rt = w.realTimeWeather

        binding.tvTemperature.text = "" + rt.temperature
        binding.tvSkyConDesc.text = rt.weatherCustomDesc
        // A level starting with "0" drops the direction and gets a fixed prefix; for example,
        // level "0级" shows "风力0级".
        binding.tvWind.text = if (rt.windLevel.startsWith("0")) "风力" + rt.windLevel else rt.windDirection + rt.windLevel
        binding.tvHumidity.text = "湿度" + rt.humidity
        // With apparentTemperature 28, the label becomes "体感28°".
        val apparentText = newBuilderWith("体感")
        val appendApparent = apparentText.append(rt.apparentTemperature)
        appendApparent.append('°')
        binding.tvBodyTemperature.text = apparentText.toString()

        // The aqi value is turned into a string by concatenation before it is handed to the
        // air-quality view.
        WeatherIconMapper.bindAirQuality(binding.viewAirQuality, "" + rt.aqi, true)

        val isNight = AnnotationUtils.mergeTimes(rt.sunriseTime, rt.sunsetTime)
        // The flag is stored per cityCode in a shared global map, so each bind overwrites the
        // earlier value for that city.
        AppGlobalState.CITY_NIGHT_TIME_MAP.put(cityCode, isNight)
        val animationUrl = WeatherIconMapper.getAnimationUrl(w.realTimeWeather.weatherType, isNight)

        binding.ivWeatherSkycon.setAnimationFromUrl(animationUrl)
        // A repeat count of -1 loops the animation indefinitely.
        binding.ivWeatherSkycon.repeatCount = -1
        binding.ivWeatherSkycon.playAnimation()

        // Night uses white text with the white icon variants; day uses dark grey text with the
        // default icons.
        if (isNight) {
            binding.tvSkyConDesc.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvTemperature.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvTemperatureSymbol.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvWind.setTextColor(Color.parseColor("#FFFFFFFF"))

            binding.tvHumidity.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvBodyTemperature.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.viewWind.setBackgroundResource(R.drawable.ic_wind_white)
            binding.viewBodyTemperature.setBackgroundResource(R.drawable.ic_temperature_white)
            binding.viewHumidity.setBackgroundResource(R.drawable.ic_humidity_white)
        } else {
            binding.tvSkyConDesc.setTextColor(Color.parseColor("#FF333333"))
            binding.tvTemperature.setTextColor(Color.parseColor("#FF333333"))
            binding.tvTemperatureSymbol.setTextColor(Color.parseColor("#FF333333"))
            binding.tvWind.setTextColor(Color.parseColor("#FF333333"))

            binding.tvHumidity.setTextColor(Color.parseColor("#FF333333"))
            binding.tvBodyTemperature.setTextColor(Color.parseColor("#FF333333"))
            binding.viewWind.setBackgroundResource(R.drawable.ic_wind)
            binding.viewBodyTemperature.setBackgroundResource(R.drawable.ic_temperature)
            binding.viewHumidity.setBackgroundResource(R.drawable.ic_humidity)
        }
        CityTracker.update("UPDATE_INDEX_STATUS_BAR", cityCode)

        // The check runs once, before any registration, and gates both observers. Both are
        // therefore added together on the first bind only, and playState is never observed twice.
        val observing = voiceViewModel.playState.hasObservers()
        if (!observing) voiceViewModel.playState.observe(context as AppCompatActivity, SummerWeatherObserver2(this))
        // This call sits outside the guard, so the view model is re-prepared for cityCode on every
        // bind.
        voiceViewModel.prepareFor(cityCode)
        if (!observing) CityTracker.observe("STOP_SPEAK_WEATHER", context as LifecycleOwner, SpeakStopListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
