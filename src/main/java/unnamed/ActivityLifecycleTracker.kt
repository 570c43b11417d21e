/*
 * Tracks how many activities are between started and stopped by keeping a counter on the shared
 * AppLifecycleTracker owner. Each onActivityStarted increments owner.count and clears
 * owner.enabled, and each onActivityStopped decrements the count and sets owner.enabled back to
 * true once it is exactly zero. The count only balances if this object is registered with the
 * Application before any activity starts, so that every stop has a matching start.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

class ActivityLifecycleTracker(@JvmField val owner: AppLifecycleTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onActivityStarted(activity: Activity) {
        ++owner.count
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        // Cleared on every start, even when other activities are already running.
        owner.enabled = false
    }

    override fun onActivityResumed(activity: Activity) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        --owner.count
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        // Only an exact zero re-enables. For example, two started activities give a count of 2.
        // The first stop leaves 1 and enabled stays false, and the second stop reaches 0 and sets
        // it true.
        if (owner.count == 0) {
            owner.enabled = true
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
