package com.obraren.weather.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.bean.AnimType
import unnamed.AnnotationUtils
import unnamed.ModuleInitializer
import unnamed.SpeechPlayer
import unnamed.TwoArgFunction

/**
 * 首页卡片上的语音播报：取城市页面数据，拼成播报的句子，交给语音播放器
 */
class VoiceViewModelV2(val owner: AppCompatActivity) : ViewModel() {

    private val pageMutable = MutableLiveData<WPageDataBean>()

    /** 可以播报的页面数据，取到后发出 */
    val playState: LiveData<WPageDataBean> = pageMutable

    @JvmField
    var textPairs = ArrayList<PairBean>()

    @JvmField
    var playCallback: TwoArgFunction<Boolean, PairBean, Unit>? = null

    private var finishCallback: ModuleInitializer<Unit>? = null

    var isSpeaking = false
        private set

    fun prepareFor(cityCode: String) {
        AppCityWeatherViewModelV2().loadPage(SOURCE, false, { page ->
            if (page != null) {
                textPairs = buildPairs(page)
                pageMutable.postValue(page)
            }
        }, 1, cityCode)
    }

    /** 播报当前城市的天气：每句开始时回调 callback，播完回调 finished */
    fun request(callback: TwoArgFunction<Boolean, PairBean, Unit>, finished: ModuleInitializer<Unit>) {
        playCallback = callback
        finishCallback = finished
        if (textPairs.isEmpty()) {
            callback(false, PairBean("", 0L, AnimType.FINISH))
            finished()
            return
        }
        isSpeaking = true
        val player = SpeechPlayer.getInstance()
        player.addListener(UTTERANCE_ID, object : SpeechPlayer.PlaybackListener {
            override fun onStart() {
                textPairs.forEach { playCallback?.invoke(true, it) }
            }

            override fun onFinish() {
                onPlayFinished()
            }

            override fun onStop() {
                onPlayFinished()
            }
        })
        player.speak(UTTERANCE_ID, textPairs.joinToString("") { it.text })
    }

    /** 数据到了再播：首页自动播报 */
    fun observe(callback: TwoArgFunction<Boolean, PairBean, Unit>, finished: ModuleInitializer<Unit>) {
        request(callback, finished)
    }

    fun onPlayFinished() {
        if (!isSpeaking) {
            return
        }
        isSpeaking = false
        finishCallback?.invoke()
    }

    fun stopSpeaking() {
        isSpeaking = false
        SpeechPlayer.getInstance().stopAll()
    }

    fun stopListening() {
        stopSpeaking()
    }

    fun reset() {
        stopSpeaking()
        playCallback = null
        finishCallback = null
    }

    companion object {
        private const val SOURCE = "voice"
        const val UTTERANCE_ID = "card_voice"

        fun buildPairs(page: WPageDataBean): ArrayList<PairBean> {
            val pairs = ArrayList<PairBean>()
            val now = page.realTimeWeather ?: return pairs
            pairs.add(PairBean("${page.cityName ?: ""}现在${now.weatherCustomDesc}，", 280L, AnimType.REALTIME_WEATHER))
            pairs.add(PairBean("气温${now.temperature}度，体感${now.apparentTemperature}度，", 320L, AnimType.TEMPERATURE))
            pairs.add(PairBean("空气质量${AnnotationUtils.getAqiDescription(now.aqiInt)}。", 260L, AnimType.AIR))
            return pairs
        }
    }
}
