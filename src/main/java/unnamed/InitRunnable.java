/*
 * Each run hides the voice entry and starts the playing animation, both through AnimationHelper,
 * and reads both views from the holder's binding at that moment.
 */
package unnamed;

import holder.RealtimeSummerWeatherHolder;

/** 首页自动播报：语音入口换成播放动画 */
public final class InitRunnable implements Runnable {
    public final RealtimeSummerWeatherHolder holder;

    public InitRunnable(RealtimeSummerWeatherHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        AnimationHelper.hide(holder.getBinding().llVoice);
        AnimationHelper.startAnimation(holder.getBinding().lottieVoicePlaying);
    }
}
