package unnamed

import android.app.Activity

object ActivityPageHelper {
    // Reports that a page is shown in the given activity
    fun onPageShow(activity: Activity, pageName: String) {
        AnalyticsHelper.trackPair(pageName, activity.javaClass.simpleName)
    }
}
