/*
 * Initialises ARouter when the application is created, then posts a RouterInitTask built from this
 * initializer to ThreadHelper.
 */
package unnamed

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter

class AppInitializer(app: Application) : AppLifecycleTracker(app) {
    override fun onCreate() {
        super.onCreate()

        // Logging and debug mode are switched on only in debug builds, and before init so that
        // init picks them up.
        if (CityStore.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }

        ARouter.init(this.application)
        ThreadHelper.post(RouterInitTask(this))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

    }
}
