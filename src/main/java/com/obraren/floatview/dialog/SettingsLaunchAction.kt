/*
 * Action that opens the floating-view settings screen from the dialog. It tracks an analytics
 * event, reads the dialog's activity, and passes it with one decrypted string to
 * FloatViewSettingActivity.launch. The dialog itself is neither confirmed nor dismissed here.
 */
package com.obraren.floatview.dialog

import android.os.Build
import com.obraren.floatview.FloatViewSettingActivity
import unnamed.AnalyticsHelper
import unnamed.FloatVoicePlayingDialog
import unnamed.SafeDecrypt

internal class SettingsLaunchAction constructor(
    private val floatDialog: FloatVoicePlayingDialog
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )
        // The activity is read from the dialog at invocation time, so launch uses whatever
        // activity the dialog holds when the action runs.
        val activity = floatDialog.activity
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // The second argument is decrypted on each call rather than cached.
        FloatViewSettingActivity.launch(activity, SafeDecrypt.decrypt(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
