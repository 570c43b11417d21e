/*
 * On each animation frame, sets the shared player's left and right volume to one minus the
 * animated value divided by duration.
 */
package unnamed

import android.animation.ValueAnimator

/** 淡出：音量随动画进度从 1 降到 0 */
class DurationUpdateListener(private val duration: Long) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val elapsed = (animation.animatedValue as Int).toFloat()
        // For example, duration 2000 and value 500 give 0.75. Values past the duration clamp to 0.
        // A non-positive duration mutes at once instead of dividing by zero.
        val volume = if (duration > 0) (1f - elapsed / duration).coerceIn(0f, 1f) else 0f
        SoundPlayer.player?.setVolume(volume, volume)
    }
}
