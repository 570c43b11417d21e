/*
 * Action that ends the floating dialog with a negative outcome. It tracks an analytics event,
 * passes false to the dialog's onResult, then dismisses the dialog.
 */
package com.obraren.floatview.dialog

import android.os.Build
import unnamed.AnalyticsHelper
import unnamed.FloatVoicePlayingDialog
import unnamed.SafeDecrypt

internal class ResultDismissAction constructor(
    private val floatDialog: FloatVoicePlayingDialog
) : Function0<Unit> {
    override fun invoke() {
        // The event is sent first, ahead of both the result callback and the dismissal.
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )
        // Report a negative result to the dialog's callback before closing it
        floatDialog.onResult(false)
        floatDialog.dismiss()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
