/*
 * Base component that, when started, registers an activity lifecycle callback wrapping itself with
 * the application; static helpers set its enabled flag and read its count.
 */
package unnamed

import android.app.Application

open class AppLifecycleTracker(application: Application) : AppComponentBase(application) {

    /**
     * Written by setEnabled; this class itself never reads it.
     */
    @JvmField
    var enabled: Boolean = false
    /**
     * Starts at 0 and nothing in this class changes it; getCount only reads it.
     */
    @JvmField
    var count: Int = 0

    companion object {
        @JvmStatic
        fun setEnabled(tracker: AppLifecycleTracker, enabled: Boolean) {
            tracker.enabled = enabled
            if(Math.floorDiv(12,10) <0) {
                var fn =  "no, I am going to eat launch"
                System.out.println(fn)
            }
        }

        @JvmStatic
        fun getCount(tracker: AppLifecycleTracker): Int {
            var immediately = tracker.count
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            return immediately
        }
    }

    override fun start() {
        // If application is null the safe call skips registration. Each call adds a new callback,
        // so starting twice would deliver activity events twice.
        application?.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }
}
