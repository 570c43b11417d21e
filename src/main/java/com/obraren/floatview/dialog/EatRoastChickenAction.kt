/*
 * Zero-argument callback bound to a single FloatVoicePlayingDialog. Each invocation sends an
 * analytics event with five decrypted strings, then calls the dialog's onConfirm.
 */
package com.obraren.floatview.dialog

import android.os.Build
import unnamed.AnalyticsHelper
import unnamed.FloatVoicePlayingDialog
import unnamed.SafeDecrypt

internal class EatRoastChickenAction constructor(
    private val floatDialog: FloatVoicePlayingDialog
) : Function0<Unit> {
    override fun invoke() {
        // All five arguments are decrypted again on every invocation rather than kept in fields.
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )
        // Confirmation follows tracking, so the event is sent even if onConfirm then changes the
        // dialog.
        floatDialog.onConfirm()
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
