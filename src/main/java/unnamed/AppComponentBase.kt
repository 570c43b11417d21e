/*
 * onCreate runs start, so an override of onCreate must call super or start is skipped.
 */
package unnamed

import android.app.Application

abstract class AppComponentBase(@JvmField val application: Application?) {

    open fun onCreate() {
        start()
    }

    abstract fun start()
}
