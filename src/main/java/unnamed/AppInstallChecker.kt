/*
 * Keeps a list of package names, built once when the object is first used, and returns the first
 * one that is installed on the device.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils

object AppInstallChecker {
    @JvmField
    val candidatePackages: ArrayList<String>

    init {
        candidatePackages = arrayListOf(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )
    }

    @JvmStatic
    fun findInstalledApp(): String? {
        // Checks run in list order, so the earliest installed entry wins; null means no entry
        // matched.
        for (pkg in candidatePackages) {
            if (AppUtils.isAppInstalled(pkg)) return pkg
        }
        return null
    }
}
