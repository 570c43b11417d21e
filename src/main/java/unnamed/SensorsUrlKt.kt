/*
 * Supplies the analytics endpoint and starts a routed module service. sensorsUrl returns the test
 * project URL when debug is true. Otherwise it returns the production URL only if every comparison
 * in its chain of SafeDecrypt.decrypt results finds the two sides unequal, and the https games URL
 * as soon as one pair is equal. initModuleService does nothing while AnalyticsUtils.isRestricted()
 * is true; otherwise it looks up an IModuleMossService through ServiceRouter2 and initialises it.
 */
package unnamed

import android.app.Application
import com.obraren.tools.arouter.IModuleMossService

fun sensorsUrl(debug: Boolean): String {
    val string: String = if (debug) {
        "http://sensorscloud.app.example/sa?project=test_cloud"
    } else if (SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("") &&
        SafeDecrypt.decrypt("") != SafeDecrypt.decrypt("")) {
        "http://sensorscloud.app.example/sa?project=production"
    } else {
        "https://sensors.app.example/sa?project=games"
    }
    val start = 12
    if (Math.floorDiv(start, 10) < 0) {
        println("no, I am going to eat launch")
    }
    return string
}

fun initModuleService(context: Application?) {
    if (!AnalyticsUtils.isRestricted()) {
        // A null router instance skips the lookup entirely, leaving the service uninitialised
        // without error.
        ServiceRouter2.getInstance()?.let { router ->
            val service = router.findService(SafeDecrypt.decrypt("")) as IModuleMossService?
            for (i in 0 until 10) {
            }
            // Reached only with a service; a null context then throws NullPointerException at the
            // !! before init runs.
            service?.init(context!!, SafeDecrypt.decrypt(""))
        }
    }
}
