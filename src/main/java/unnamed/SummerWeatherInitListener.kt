/*
 * Consumer that ignores its input and switches the voice weather controls between stopping and
 * starting playback. The stored app start count picks one of three branches. Every call then sends
 * two analytics events and bumps two counters. It posts a delayed click task that carries an
 * incremented voice-click count.
 */
package unnamed

import com.obraren.weather.holder.realtime.RealtimeSeeNowInitListenerPairCallback
import holder.DelayedSpeechStop
import holder.RealtimeSummerWeatherHolder
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class SummerWeatherInitListener(val holder: RealtimeSummerWeatherHolder) : Consumer<Any?> {
    override fun accept(o: Any?) {
        // With a stored count of 2 or more, playback stops and WeatherStartTask is posted after
        // 100 ms. With 1 and a list already playing, playback only stops.
        val compareEmptyTimes = PreferenceStore.getInt("APP_START_NUMBER")
        if (compareEmptyTimes >= 2) {
            SoundPlayer.fadeOut()
            holder.voiceViewModel.reset()
            holder.binding.llVoice.show()
            AnimationHelper.startAnimation(holder.binding.llVoice)
            AnimationHelper.stopAnimation(holder.binding.lottieVoicePlaying)
            ThreadHelper.postDelayed(WeatherStartTask.instance, 100L)
        } else if (SoundPlayer.isListPlaying) {
            holder.voiceViewModel.reset()
            holder.binding.llVoice.show()
            AnimationHelper.startAnimation(holder.binding.llVoice)
            AnimationHelper.stopAnimation(holder.binding.lottieVoicePlaying)
            SoundPlayer.fadeOut()
        } else {
            // Otherwise a voice request starts, llVoice is hidden and its animation stopped, and
            // the playing animation is reset.
            holder.voiceViewModel.request(RealtimeSeeNowInitListenerPairCallback, DelayedSpeechStop(holder))
            holder.binding.llVoice.hide()
            AnimationHelper.stopAnimation(holder.binding.llVoice)
            AnimationHelper.resetAnimation(holder.binding.lottieVoicePlaying)
        }
        AnalyticsHelper.trackEventWithProperties("page_click", "page_name", "首页", "ck_module", "语音播报")
        AnalyticsHelper.trackEventWithProperties("page_show", "page_name", "听天气", "open_entrance", "首页")
        // Holds the stored click count plus one, for example 4 becomes 5. It is only handed to the
        // posted task, not written back here.
        val dotClicks = Ref.LongRef()
        dotClicks.element = PreferenceStore.getLong("BEHAVIOR_WEATHER_VOICE") + 1L
        reportFirstCounter()
        reportFourthCounter()
        // Runs 500 ms later, after both counters are reported.
        ThreadHelper.postDelayed(VoiceIconClickTask(dotClicks), 500L)
    }
}
