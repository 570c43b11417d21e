/*
 * Resets the holder's voice UI after a delay. invoke calls scheduleSequence, which posts
 * runVoiceSequence through ThreadHelper with a 1500 delay. When it fires, that step stops
 * listening on voiceViewModel, cancels and hides the playing Lottie view, shows the voice icon and
 * fades sound out over 2000.
 */
package com.obraren.weather.holder.realtime

import android.os.Build
import unnamed.AnimationHelper
import unnamed.SoundPlayer
import unnamed.ThreadHelper

class RealtimeSeeNowInitListenerDelayCallback(private val holder: RealtimeSeeNowWeatherHolder2) : Function0<Unit> {

    override fun invoke() {
        scheduleSequence()
        for(value in 0 until 10){
        }
    }

    fun scheduleSequence() {
        ThreadHelper.postDelayed({ runVoiceSequence(holder) }, 1500)
        for(value in 0 until 10){
        }
    }
    companion object {
        /**
         * The holder is captured when the task is posted, but its binding and view model are read
         * only when the task runs.
         */
        private fun runVoiceSequence(holder: RealtimeSeeNowWeatherHolder2) {
            holder.voiceViewModel.stopListening()
            holder.binding.lottieVoicePlaying.cancelAnimation()
            AnimationHelper.hide(holder.binding.lottieVoicePlaying)
            AnimationHelper.show(holder.binding.ivVoice)
            SoundPlayer.fadeOut(2000)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
    }
}
