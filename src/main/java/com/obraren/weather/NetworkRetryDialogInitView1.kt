/*
 * Zero-argument click callback that calls the dialog's onRetry, then dismisses the dialog.
 */
package com.obraren.weather

import kotlin.jvm.internal.Lambda

import unnamed.NetworkRetryDialog

internal class NetworkRetryDialogInitView1(private val dialog: NetworkRetryDialog) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dialog.onRetry()
        dialog.dismiss()
    }
}
