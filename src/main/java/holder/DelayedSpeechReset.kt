/*
 * When invoked, schedules a teardown of the holder's voice playback through ThreadHelper to run
 * 500 ms later. The teardown stops speech, rewinds the playing animation to its first frame and
 * fades it out, fades the voice entry back in, and fades sound out over 1000 ms.
 */
package holder

import unnamed.AnimationHelper
import unnamed.SoundPlayer
import unnamed.ThreadHelper

/** 延迟 500ms：停止语音播报，重置并隐藏播放动画，重新显示播报入口 */
class DelayedSpeechReset : Function0<Unit> {
    private val holder: RealtimeSummerWeatherHolder

    constructor(holder: RealtimeSummerWeatherHolder) {
        this.holder = holder
    }

    override fun invoke() {
        ThreadHelper.postDelayed({
            holder.voiceViewModel.stopSpeaking()
            holder.binding.lottieVoicePlaying.cancelAnimation()
            // Setting progress to zero leaves the animation on its start frame, which the 1500 ms
            // stop variant does not do.
            holder.binding.lottieVoicePlaying.setProgress(0.0f)
            AnimationHelper.fadeOut(holder.binding.lottieVoicePlaying)
            AnimationHelper.fadeIn(holder.binding.llVoice)
            SoundPlayer.fadeOut(1000L)
        }, 500L)
    }
}
