/*
 * Resets the voice UI like the init-listener callback, but after a 500 delay and with a 1000 sound
 * fade. runVoiceSequence also rewinds the Lottie view before hiding it. The holder passes an
 * instance to voiceViewModel.observe, but only on the first launch from page 0.
 */
package com.obraren.weather.holder.realtime

import unnamed.AnimationHelper
import unnamed.SoundPlayer
import unnamed.ThreadHelper

class RealtimeSeeNowSetRealTimeDelayCallback(private val holder: RealtimeSeeNowWeatherHolder2) : Function0<Unit> {

    override fun invoke() {
        scheduleSequence()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
    fun scheduleSequence() {
        ThreadHelper.postDelayed({ runVoiceSequence(holder) }, 500)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    companion object {
        private fun runVoiceSequence(holder: RealtimeSeeNowWeatherHolder2) {
            holder.voiceViewModel.stopListening()
            holder.binding.lottieVoicePlaying.cancelAnimation()
            // Setting progress to 0 after cancelAnimation makes the animation start from its first
            // frame next time, not from the frame where it was stopped.
            holder.binding.lottieVoicePlaying.setProgress(0f)
            AnimationHelper.hide(holder.binding.lottieVoicePlaying)
            AnimationHelper.show(holder.binding.ivVoice)
            SoundPlayer.fadeOut(1000)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }
}
