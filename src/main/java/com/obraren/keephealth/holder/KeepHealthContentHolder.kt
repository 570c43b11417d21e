/*
 * Content row holder whose companion function onTestClick serves as a click handler. It opens
 * HealthTestActivity with the argument 1, records an analytics event built from five decrypted
 * strings, and then reports the click to the Sensors SDK.
 */
package com.obraren.keephealth.holder

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.keephealth.activity.HealthTestActivity
import com.obraren.tools.holder.BaseHolder
import unnamed.AnalyticsHelper
import unnamed.SafeDecrypt

class KeepHealthContentHolder(itemView: View) : BaseHolder(itemView) {
    companion object {
        const val DEFAULT_POSITION = 0
        const val INIT_FLAG = 0

        @JvmStatic
        @SensorsDataInstrumented
        fun onTestClick(holder: KeepHealthContentHolder, v: View) {
            val context = holder.itemView.context
            // The integer 1 is passed to the test screen; KeepHealthAdapter only routes the
            // iv_test2 image here.
            HealthTestActivity.start(context, 1)

            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""))

            // This runs last, after both the screen start and the custom event.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
