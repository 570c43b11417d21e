/*
 * Drives the owner dialog's animation view from speech playback events. onStart plays the
 * animation, while onFinish and onStop move it to fixed progress points and pause it there. Each
 * access goes through owner.binding?.animationView, so an event arriving while either is null does
 * nothing.
 */
package unnamed

class FloatViewAnimationCallback(@JvmField val owner: FloatVoicePlayingDialog) : SpeechPlayer.PlaybackListener{
    override fun onFinish() {
        // Progress is set before pausing so the view freezes at 0.4. onStop uses 0.45, so the two
        // end states differ.
        owner.binding?.animationView?.setProgress(0.4f)
        owner.binding?.animationView?.pauseAnimation()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onStart() {
        owner.binding?.animationView?.playAnimation()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onStop() {
        owner.binding?.animationView?.setProgress(0.45f)
        owner.binding?.animationView?.pauseAnimation()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
