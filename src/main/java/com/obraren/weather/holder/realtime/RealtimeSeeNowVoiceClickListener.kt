/*
 * Handles taps on the voice entry. It flags the holder's voice as active, hides the voice icon and
 * starts the playing animation, then calls voiceViewModel.request with two callbacks.
 */
package com.obraren.weather.holder.realtime

import android.view.View
import unnamed.AnimationHelper

/** 语音入口：开始播报当前城市的天气，换成播放动画 */
class RealtimeSeeNowVoiceClickListener(private val holder: RealtimeSeeNowWeatherHolder2) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.isVoiceActive = true
        AnimationHelper.hide(holder.binding.ivVoice)
        AnimationHelper.startAnimation(holder.binding.lottieVoicePlaying)
        holder.voiceViewModel.request(RealtimeSeeNowInitListenerPairCallback, RealtimeSeeNowInitListenerDelayCallback(holder))
    }
}
