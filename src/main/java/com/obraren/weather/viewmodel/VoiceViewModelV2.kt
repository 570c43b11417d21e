/*
 * Turns a city's page data into timed sentences and speaks them. prepareFor or loadVoicePage loads
 * the page, and request joins every sentence into one utterance for SpeechPlayer. The player's
 * onStart starts the sentence queue, and finish or stop ends it. A main-thread handler paces the
 * queue with VoiceQueuePlayTask, and isSpeaking lets the finish callback run at most once per
 * request.
 */
package com.obraren.weather.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.model.bean.PairBean
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.weather.viewmodel.bean.AnimType
import com.obraren.weather.viewmodel.bean.JsonType
import com.obraren.weather.viewmodel.bean.WTimeZone
import unnamed.AnnotationUtils
import unnamed.SpeechPlayer
import unnamed.TextFormatter
import unnamed.TwoArgFunction
import unnamed.VoicePreparedListener
import unnamed.VoiceQueuePlayTask
import unnamed.VoiceWeatherObserver2
import java.util.Calendar

/**
 * 首页卡片上的语音播报：取城市页面数据，拼成播报的句子，交给语音播放器
 */
class VoiceViewModelV2(val owner: AppCompatActivity) : ViewModel() {

    private val pageMutable = MutableLiveData<WPageDataBean>()

    /** 可以播报的页面数据，取到后发出 */
    val playState: LiveData<WPageDataBean> = pageMutable

    /**
     * The sentences request speaks. prepareFor replaces them from buildPairs, and loadVoicePage
     * reads them after VoiceWeatherObserver2 runs.
     */
    @JvmField
    var textPairs = ArrayList<PairBean>()

    @JvmField
    var playCallback: TwoArgFunction<Boolean, PairBean, Unit>? = null

    private var finishCallback: Function0<Unit>? = null

    var isSpeaking = false
        private set

    /**
     * A null page changes nothing. A page is posted only after textPairs is rebuilt, so observers
     * of playState see matching sentences.
     */
    fun prepareFor(cityCode: String) {
        AppCityWeatherViewModelV2().loadPage(SOURCE, false, { page ->
            if (page != null) {
                textPairs = buildPairs(page)
                pageMutable.postValue(page)
            }
        }, 1, cityCode)
    }

    /** 播报当前城市的天气：每句开始时回调 callback，播完回调 finished */
    @JvmOverloads
    fun request(callback: TwoArgFunction<Boolean, PairBean, Unit>, finished: Function0<Unit> = NO_FINISH) {
        playCallback = callback
        finishCallback = finished
        // With no sentences, the caller gets one FINISH pair with empty text and finished runs at
        // once. isSpeaking stays false and nothing is spoken.
        if (textPairs.isEmpty()) {
            callback(false, PairBean("", 0L, AnimType.FINISH))
            finished()
            return
        }
        isSpeaking = true
        val player = SpeechPlayer.getInstance()
        player.addListener(UTTERANCE_ID, object : SpeechPlayer.PlaybackListener {
            override fun onStart() {
                // The queue is a snapshot of textPairs taken when speech starts, so a later
                // rebuild does not change the running queue.
                voiceQueue = ArrayList(textPairs)
                VoicePreparedListener(this@VoiceViewModelV2).onPrepared(null)
            }

            override fun onFinish() {
                onPlayFinished()
            }

            override fun onStop() {
                onPlayFinished()
            }
        })
        // All sentences go to the player as one string with no separator between them.
        player.speak(UTTERANCE_ID, textPairs.joinToString("") { it.text })
    }

    /** 数据到了再播：首页自动播报 */
    fun observe(callback: TwoArgFunction<Boolean, PairBean, Unit>, finished: Function0<Unit>) {
        request(callback, finished)
    }

    fun onPlayFinished() {
        // Pending queue tasks are dropped first. The flag check then lets only the first of
        // onFinish or onStop end the request, and after stopSpeaking the finish callback does not
        // run at all.
        handler.removeCallbacksAndMessages(null)
        if (!isSpeaking) {
            return
        }
        isSpeaking = false
        finishCallback?.invoke()
    }

    fun stopSpeaking() {
        handler.removeCallbacksAndMessages(null)
        isSpeaking = false
        SpeechPlayer.getInstance().stopAll()
    }

    fun stopListening() {
        stopSpeaking()
    }

    /**
     * Besides stopping speech, reset drops both callbacks; VoicePageFragment calls it when its
     * view is destroyed.
     */
    fun reset() {
        stopSpeaking()
        playCallback = null
        finishCallback = null
    }

    // 播报页：按城市十五天里的今天、明天拼成的句子，读的时候一句一句显示
    private val handler = Handler(Looper.getMainLooper())

    @JvmField
    var currentIndex = 0

    @JvmField
    var voiceQueue: List<PairBean> = ArrayList()

    @JvmField
    var timeZone = WTimeZone.MORNING

    @JvmField
    var voiceList = ArrayList<String>()

    @JvmField
    var todayVoiceList = ArrayList<String>()

    val tomorrowVoiceList = ArrayList<String>()
    val todayTextPairs = ArrayList<PairBean>()
    val tomorrowTextPairs = ArrayList<PairBean>()

    @JvmField
    val pageDataLiveData = MutableLiveData<WPageDataBean>()

    val pageData: LiveData<WPageDataBean> = pageDataLiveData

    /** 句子拼好后发出句数：页面据此自动播报 */
    val voiceCount = MutableLiveData<Int>()

    val pairs: List<PairBean>
        get() = textPairs

    fun loadVoicePage(cityCode: String) {
        AppCityWeatherViewModelV2().loadPage(SOURCE, false, { page ->
            if (page != null) {
                // voiceCount gets the size textPairs has after the observer has handled the page,
                // and a null page posts nothing.
                VoiceWeatherObserver2(this).onChanged(page)
                voiceCount.postValue(textPairs.size)
            }
        }, 1, cityCode)
    }

    fun onMediaPrepared() {
        currentIndex = 0
        // Clearing first keeps an older queue's delayed tasks from running alongside the new one.
        handler.removeCallbacksAndMessages(null)
        handler.post(VoiceQueuePlayTask(this))
    }

    /** 一句的时长以 10 毫秒计 */
    fun scheduleNext(duration: Long) {
        // Example: a duration of 280 gives a 2800 ms delay on the main looper.
        handler.postDelayed(VoiceQueuePlayTask(this), duration * 10)
    }

    fun stop() {
        reset()
    }

    fun getTimeZone(sunriseTime: String, sunsetTime: String): WTimeZone {
        val now = Calendar.getInstance()
        // Zero-padded HH:mm strings compare in time order, so sunrise and sunset must use the same
        // form. Example: with sunrise 06:05 and sunset 18:40, 05:50 and 19:00 are NIGHT, 07:30 is
        // MORNING and 12:00 is AFTERNOON.
        val time = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        return when {
            time < sunriseTime || time >= sunsetTime -> WTimeZone.NIGHT
            time < "12:00" -> WTimeZone.MORNING
            else -> WTimeZone.AFTERNOON
        }
    }

    /** 一天的句子：天气、气温、空气 */
    fun prepareDayVoice(day: WForecast15DayBean, voices: MutableList<String>, today: Boolean, dayPairs: MutableList<PairBean>) {
        voices.clear()
        dayPairs.clear()
        // Different day and night types join both descriptions with 转, so 晴 and 多云 give 晴转多云. The
        // voices list only takes the day description.
        val desc = if (day.dayWeatherType == day.nightWeatherType) day.dayWeatherCustomDesc
        else day.dayWeatherCustomDesc + "转" + day.nightWeatherCustomDesc
        voices.add(TextFormatter.wrapText(day.dayWeatherCustomDesc))
        voices.add(TextFormatter.formatInt(day.temperature.min))
        voices.add(TextFormatter.formatInt(day.temperature.max))
        // Each sentence carries a duration and the animation for its part: 280 for weather, 320
        // for temperature and 260 for air.
        dayPairs.add(PairBean((if (today) "今天" else "明天") + desc + "，", 280L, AnimType.REALTIME_WEATHER))
        dayPairs.add(PairBean("${day.temperature.min}~${day.temperature.max}度，", 320L, AnimType.TEMPERATURE))
        dayPairs.add(PairBean("空气质量${AnnotationUtils.getAqiDesc(day.aqi.avgValue)}。", 260L, AnimType.AIR))
    }

    /** 天气类型对应的动画：网址或 assets 里的文件 */
    @JvmOverloads
    fun getVoiceUrl(weatherType: String, jsonType: JsonType = JsonType.OFTEN): String {
        // Example: SUMMER with RAIN gives voice/summer/rain.json; lowercase() without a locale
        // uses the invariant locale.
        return "voice/" + jsonType.name.lowercase() + "/" + weatherType.lowercase() + ".json"
    }

    companion object {
        private const val SOURCE = "voice"
        private val NO_FINISH = object : Function0<Unit> {
            override fun invoke() {
            }
        }
        const val UTTERANCE_ID = "card_voice"

        fun buildPairs(page: WPageDataBean): ArrayList<PairBean> {
            val pairs = ArrayList<PairBean>()
            // No realtime weather yields an empty list, which makes request answer with FINISH. A
            // null city name becomes empty text.
            val now = page.realTimeWeather ?: return pairs
            pairs.add(PairBean("${page.cityName ?: ""}现在${now.weatherCustomDesc}，", 280L, AnimType.REALTIME_WEATHER))
            pairs.add(PairBean("气温${now.temperature}度，体感${now.apparentTemperature}度，", 320L, AnimType.TEMPERATURE))
            pairs.add(PairBean("空气质量${AnnotationUtils.getAqiDescription(now.aqiInt)}。", 260L, AnimType.AIR))
            return pairs
        }
    }
}
