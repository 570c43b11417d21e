/*
 * Handles a click on the realtime snow area by logging two analytics events, reading a stored
 * counter plus one, running two counter reports and scheduling a follow-up task, and then
 * reporting the click to the Sensors Data auto-track helper.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * 实时天气点击降雪区域
 */
object RealtimeSnowClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        XScreenUtils.scaled(265)
        XScreenUtils.scaled(234)
        XScreenUtils.scaled(285)
        XScreenUtils.scaled(256)
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )

        // The incremented count is held in a LongRef so the delayed task receives a mutable
        // holder; a stored value of 4 gives 5 here.
        val count = Ref.LongRef()
        count.element = PreferenceStore.getLong(SafeDecrypt.decrypt("")) + 1
        reportFirstCounter()
        reportFourthCounter()

        // VoiceIconClickTask runs about 500 ms later, after this click handler has returned.
        ThreadHelper.postDelayed(
            VoiceIconClickTask(count),
            500
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
