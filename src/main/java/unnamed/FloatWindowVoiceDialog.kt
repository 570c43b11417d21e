/*
 * Shows a centered voice-playback dialog that outside touches do not close. onCreate sends an
 * analytics event, then initView binds the views and click handlers, then initData watches the
 * playing state to switch the description and loads an ad that refreshes the view model. Confirm
 * navigates through ARouter, reports true to onResult and dismisses. Every dismissal stores the
 * time, stops the foreground service and speech, then calls onDismiss.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.xm.ark.common.CustomDialog
import com.obraren.floatview.service.ForegroundService
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogFloatViewPlayingBinding
import com.obraren.weather.viewmodel.VoiceViewModel

internal class FloatWindowVoiceDialog(
    activity: AppCompatActivity,
    private val onResult: Function1<Boolean, Unit>,
    private val onDismiss: Function0<Unit>
) : CustomDialog(activity, R.layout.dialog_float_view_playing) {
    /**
     * Stays null until initView binds it from mView, so later callbacks reach the views only
     * through safe calls.
     */
    private var binding: DialogFloatViewPlayingBinding? = null
    private var floatViewModel = FloatViewModel()

    /**
     * 绑定视图并设置点击事件
     */
    private fun initView() {
        val viewBinding = DialogFloatViewPlayingBinding.bind(mView)
        binding = viewBinding
        // Cancel goes through the overridden dismiss, so it runs the full cleanup and onDismiss
        // but never calls onResult.
        SensitiveUtils.setOnSingleClickListener(viewBinding.tvCancel) {
            dismiss()
        }
        // The top area and the confirm button both run onConfirm.
        binding?.clTop?.let {
            SensitiveUtils.setOnSingleClickListener(it) {
                onConfirm()
            }
        }
        binding?.tvConfirm?.let {
            SensitiveUtils.setOnSingleClickListener(it) {
                onConfirm()
            }
        }
        // Opens the route with INITIAL_VALUE, which is 0, and leaves the dialog open.
        SensitiveUtils.setOnSingleClickListener(binding?.tvDesc) { //跳转语音播报设置页
            navigateToPage(INITIAL_VALUE)
        }
    }

    private fun initData() {
        //播放状态监听
        AnnotationUtils.findOwner(this.activity)?.let { owner ->
            VoiceViewModel(owner).apply {
                playingState().observe(owner, Observer { playing ->
                    //动态适配标题
                    binding?.tvDesc?.text = if (playing == 1) {
                        "页面声音播放中\n\n你可以去语音播报设置页预览设置哦"
                    } else {
                        "语音播报已暂停\n\n你可以去语音播报设置页预览设置哦"
                    }
                })
                //加载语音播报信息流广告
                AdManager.loadAd(this@FloatWindowVoiceDialog.activity, null) {
                    refresh()
                }
            }
        }
    }

    /**
     * 跳转play页面
     *
     */
    private fun navigateToPage(i: Int) {
        // Builds one ARouter request that puts the given int under one key and a fixed string
        // under another, then navigates.
        ARouter.getInstance().build(SafeDecrypt.decrypt(""))
            .withInt(SafeDecrypt.decrypt(""), i)
            .withString(SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""))
            .navigation()
    }

    /**
     * 前往设置
     * */
    private fun onConfirm() {
        // Calls navigateToPage once for each value, in array order, which makes seven navigations
        // before the dialog closes.
        intArrayOf(265, 234, 285, 256, 327, 304, 372).forEach {
            navigateToPage(it)
        } //关闭弹窗
        onResult.invoke(true)
        dismiss()
    }

    /**
     * 点击消失
     */
    override fun dismiss() {
        // Stores the dismissal time in milliseconds under LAST_DISMISS_KEY after the dialog is
        // closed.
        super.dismiss() //记录当前时间
        floatViewModel.apply {
            PreferenceStore.save(FloatViewModel.LAST_DISMISS_KEY,
                    System.currentTimeMillis())
        }
        ForegroundService.stop(this.activity)
        SpeechPlayer.getInstance().stopAll() //回调消失
        onDismiss.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes
        }
        // Only the dialog's own controls close it.
        setCanceledOnTouchOutside(false)
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""))
        // initView has to run before initData so the observer finds the binding already set.
        initView()
        initData()
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
