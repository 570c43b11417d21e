/*
 * Starts ForegroundService and then shows one of three dialogs. When opened with EXTRA_PLAYING, as
 * the float view does, it shows the playing dialog, whose callback finishes the activity.
 * Otherwise it shows the voice dialog when IntentResolver.isGranted is true and the permission
 * dialog when it is not. The permission dialog sends the user to the system overlay settings and
 * sets checkingPermission, so onResume, on return, posts FloatWindowDismissTask after a short
 * delay.
 */
package com.obraren.floatview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obraren.floatview.service.ForegroundService
import com.obraren.weather.R
import com.xm.ark.common.CustomDialog
import unnamed.FloatVoicePlayingDialog
import unnamed.FloatWindowDismissTask
import unnamed.FloatWindowVoiceDialog
import unnamed.IntentResolver

/**
 * 悬浮窗播报：启动前台服务；没有悬浮窗权限时先请用户去系统设置里打开，回来后再看一次
 */
class FloatWindowActivity : AppCompatActivity() {

    @JvmField
    var permissionDialog: CustomDialog? = null

    @JvmField
    var successDialog: CustomDialog? = null

    @JvmField
    var checkingPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_float_window)
        ForegroundService.start(this)
        if (intent.getBooleanExtra(EXTRA_PLAYING, false)) {
            FloatVoicePlayingDialog(this) { finish() }.show()
            return
        }
        successDialog = FloatWindowVoiceDialog(this, { }, { finish() })
        // Not cancelable, so the back key and outside taps leave it open and only its two buttons
        // act.
        permissionDialog = CustomDialog(this, R.layout.dialog_float_permission).apply { setCancelable(false) }
        if (IntentResolver.isGranted(this)) {
            successDialog?.show()
        } else {
            showPermissionDialog()
        }
    }

    private fun showPermissionDialog() {
        val dialog = permissionDialog ?: return
        dialog.show()
        dialog.findViewById<View>(R.id.tv_float_permission_open).setOnClickListener {
            checkingPermission = true
            // The package: URI opens the overlay setting for this app instead of the general list.
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }
        dialog.findViewById<View>(R.id.tv_float_permission_cancel).setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (checkingPermission) {
            // Posting on the decor view runs the task on the main thread after CHECK_DELAY
            // milliseconds.
            window.decorView.postDelayed(FloatWindowDismissTask(this), CHECK_DELAY)
        }
    }

    companion object {
        const val EXTRA_PLAYING = "float_playing"
        private const val CHECK_DELAY = 300L
    }
}
