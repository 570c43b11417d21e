/*
 * Zero-argument action tied to one FloatVoicePlayingDialog. Each call reports an analytics event
 * built from five decrypted strings, then runs the dialog's onConfirm.
 */
package com.obraren.floatview.dialog

import unnamed.AnalyticsHelper
import unnamed.FloatVoicePlayingDialog
import unnamed.SafeDecrypt

internal class ConfirmTrackAction constructor(
    private val floatDialog: FloatVoicePlayingDialog
) : Function0<Unit> {
    override fun invoke() {
        // Tracking comes first, so the event is sent before any work done by onConfirm.
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )
        floatDialog.onConfirm()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
