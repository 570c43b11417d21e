/*
 * Singleton with a settable nullable instance field, exposed to Java as a static field and
 * returned by getInstance.
 */
package unnamed

import android.os.Build

object InstanceHolder {
    @JvmField
    var instance: InstanceHolder?=null

    fun getInstance():InstanceHolder?{
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return instance
    }
}
