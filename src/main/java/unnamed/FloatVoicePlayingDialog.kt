/*
 * A centred dialog over a playing voice broadcast that offers three choices: keep playing, stop,
 * or open settings. onCreate binds the layout, sets single-click handlers on the three buttons and
 * registers an animation callback with SpeechPlayer under the voice utterance id. onConfirm
 * reports true and dismisses the dialog. onResult stops all speech and the foreground service when
 * the choice is false, then passes the choice to the result function.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.obraren.floatview.dialog.ConfirmTrackAction
import com.obraren.floatview.dialog.ResultDismissAction
import com.obraren.floatview.dialog.SettingsLaunchAction
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogFloatVoicePlayingBinding
import com.obraren.weather.viewmodel.VoiceViewModel
import com.xm.ark.common.CustomDialog

/**
 * 点悬浮窗弹出：继续播报、停止播报、去悬浮窗设置；动画跟着播放走
 */
class FloatVoicePlayingDialog(activity: Activity, private val result: Function1<Boolean, Unit>) :
    CustomDialog(activity, R.layout.dialog_float_voice_playing) {

    var binding: DialogFloatVoicePlayingBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        // Touches outside do not close the dialog, so one of the buttons must decide.
        setCanceledOnTouchOutside(false)
        val viewBinding = DialogFloatVoicePlayingBinding.bind(mView)
        binding = viewBinding
        // If the animation fails to load, the static voice icon is shown instead.
        viewBinding.animationView.setFailureListener { viewBinding.animationView.setImageResource(R.drawable.ic_voice) } // not shipped
        SensitiveUtils.setOnSingleClickListener(viewBinding.tvConfirm) { ConfirmTrackAction(this).invoke() }
        SensitiveUtils.setOnSingleClickListener(viewBinding.tvCancel) { ResultDismissAction(this).invoke() }
        SensitiveUtils.setOnSingleClickListener(viewBinding.tvSetting) { SettingsLaunchAction(this).invoke() }
        // The callback is added each time onCreate runs and is registered under the shared
        // utterance id.
        SpeechPlayer.getInstance().addListener(VoiceViewModel.UTTERANCE_ID, FloatViewAnimationCallback(this))
    }

    /** 继续播报：悬浮窗留着 */
    fun onConfirm() {
        onResult(true)
        dismiss()
    }

    /** 停止播报时连悬浮窗一起关掉 */
    fun onResult(keepPlaying: Boolean) {
        if (!keepPlaying) {
            SpeechPlayer.getInstance().stopAll()
            // The foreground service is stopped together with the speech.
            com.obraren.floatview.service.ForegroundService.stop(context)
        }
        // The result function runs for both choices, after any stopping is done.
        result.invoke(keepPlaying)
    }
}
