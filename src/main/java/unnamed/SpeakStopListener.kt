package unnamed

import androidx.lifecycle.Observer
import holder.RealtimeSummerWeatherHolder

/** 别处要求停止播报：停下语音，回到播报入口 */
class SpeakStopListener(private val holder: RealtimeSummerWeatherHolder) : Observer<Any> {
    /**
     * The value is ignored, so any change stops speech in the voice view model. It also cancels
     * and hides the playing animation, shows the voice entry again and fades out SoundPlayer.
     */
    override fun onChanged(value: Any) {
        holder.voiceViewModel.stopSpeaking()
        holder.binding.lottieVoicePlaying.cancelAnimation()
        AnimationHelper.hide(holder.binding.lottieVoicePlaying)
        AnimationHelper.show(holder.binding.llVoice)
        SoundPlayer.fadeOut()
    }
}
