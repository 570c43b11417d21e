/*
 * Shows the ForegroundService's floating view whenever an activity starts. When an activity stops,
 * it hides the view only if AppUtils no longer reports the app as foreground. The other lifecycle
 * callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.blankj.utilcode.util.AppUtils
import com.obraren.floatview.service.ForegroundService

/**
 * APP前后台的回调
 */
class AppForegroundCallback constructor(@JvmField val service: ForegroundService) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        service.showFloat()
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // A stop alone does not hide the float; the foreground check has to fail first.
        if (!AppUtils.isAppForeground()) {
            service.hideFloat()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
