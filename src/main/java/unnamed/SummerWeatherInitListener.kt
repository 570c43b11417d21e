package unnamed

import holder.RealtimeSummerWeatherHolder
import holder.VoiceErrorCallback
import holder.VoiceSuccessCallback
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class SummerWeatherInitListener(val holder: RealtimeSummerWeatherHolder) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val compareEmptyTimes = PreferenceStore.getInt("APP_START_NUMBER")
        if (compareEmptyTimes >= 2) {
            SoundPlayer.fadeOut()
            holder.voiceViewModel.reset()
            holder.binding.weatherView.show()
            AnimationHelper.startAnimation(holder.binding.weatherView)
            AnimationHelper.stopAnimation(holder.binding.weatherIcon)
            ThreadHelper.postDelayed(WeatherStartTask.instance, 100L)
        } else if (SoundPlayer.isListPlaying()) {
            holder.voiceViewModel.reset()
            holder.binding.weatherView.show()
            AnimationHelper.startAnimation(holder.binding.weatherView)
            AnimationHelper.stopAnimation(holder.binding.weatherIcon)
            SoundPlayer.fadeOut()
        } else {
            holder.voiceViewModel.request(VoiceErrorCallback, VoiceSuccessCallback(holder))
            holder.binding.weatherView.hide()
            AnimationHelper.stopAnimation(holder.binding.weatherView)
            AnimationHelper.resetAnimation(holder.binding.weatherIcon)
        }
        AnalyticsHelper.trackEventWithProperties("page_click", "page_name", "首页", "ck_module", "语音播报")
        AnalyticsHelper.trackEventWithProperties("page_show", "page_name", "听天气", "open_entrance", "首页")
        val dotClicks = Ref.LongRef()
        dotClicks.element = PreferenceStore.getLong("BEHAVIOR_WEATHER_VOICE") + 1L
        reportFirstCounter()
        reportFourthCounter()
        ThreadHelper.postDelayed(VoiceIconClickTask(dotClicks), 500L)
    }
}
