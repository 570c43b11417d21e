/*
 * Ends the holder's voice playback state on click and puts the voice icon back in place of the
 * playing animation.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder2;

/** 播报中点动画：停下播报，回到语音入口 */
public final class PlayClickListener implements View.OnClickListener {
    public final RealtimeSeeNowWeatherHolder2 holder;

    public PlayClickListener(RealtimeSeeNowWeatherHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The view model stops and the holder's flag clears before the animation is cancelled and
        // swapped for ivVoice; SoundPlayer's fadeOut then gets 1000L.
        holder.getVoiceViewModel().stopListening();
        holder.setVoiceActive(false);
        holder.binding.lottieVoicePlaying.cancelAnimation();
        AnimationHelper.hide(holder.binding.lottieVoicePlaying);
        AnimationHelper.show(holder.binding.ivVoice);
        SoundPlayer.INSTANCE.fadeOut(1000L);
    }
}
