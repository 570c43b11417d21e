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
        EventTracker.track(
            Constants.decode(""), Constants.decode(""),
            Constants.decode(""), Constants.decode(""),
            Constants.decode("")
        )
        EventTracker.track(
            Constants.decode(""), Constants.decode(""),
            Constants.decode(""), Constants.decode(""),
            Constants.decode("")
        )

        val count = Ref.LongRef()
        count.element = PreferenceStore.getLong(Constants.decode("")) + 1
        ClickReporter.report()
        ClickReporter.reportTotal()

        ThreadHelper.postDelayed(
            ThrottledClickRunnable(count),
            500
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
