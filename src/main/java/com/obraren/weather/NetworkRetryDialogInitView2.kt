/*
 * Zero-argument click callback that calls the dialog's onCancel, then dismisses the dialog.
 */
package com.obraren.weather

import kotlin.jvm.internal.Lambda

import unnamed.NetworkRetryDialog

internal class NetworkRetryDialogInitView2(private val dialog: NetworkRetryDialog) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dialog.onCancel()
        dialog.dismiss()
    }
}
