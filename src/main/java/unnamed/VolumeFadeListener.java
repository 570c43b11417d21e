/*
 * Applies each step of a volume animation to a speech player. The animated integer becomes a level
 * set on the player's MediaPlayer, and when the value reaches 0 the player is reset for the given
 * context.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

public final class VolumeFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final AudioHolder audioHolder;
    public final Context context;

    public VolumeFadeListener(AudioHolder audioHolder, Context context) {
        this.audioHolder = audioHolder;
        this.context = context;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AudioHolder audioHolder = this.audioHolder;
        Context context = this.context;
        // The animator must produce Integer values; any other type fails this cast outside the try
        // block.
        int volume = (Integer) valueAnimator.getAnimatedValue();
        // the animated value runs in thousandths of full volume
        float level = volume * 0.001F;
        try {
            if (SpeechPlayer.getMediaPlayer(audioHolder.voicePlayer) != null) {
                // Left and right get the same level; a value of 500, for example, gives 0.5 on
                // each.
                SpeechPlayer.getMediaPlayer(audioHolder.voicePlayer).setVolume(level, level);
            }
            // The reset at 0 runs even when getMediaPlayer returned null.
            if (volume == 0) {
                SpeechPlayer.resetPlayerFor(audioHolder.voicePlayer, context);
            }
        } catch (Exception e) {
            // failures while fading are ignored
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
