/*
 * Provides two static location checks. The first returns true when either of two decrypted
 * permission names is granted. The second returns true when either of two decrypted providers is
 * enabled on the system LocationManager. Both checks are annotated with JvmStatic, so Java can
 * call them without the object instance.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils

object LocationUtils {
    @JvmStatic
    fun hasAnyPermission(): Boolean {
        // The permission check short-circuits, so the second permission is checked only when the
        // first one is not granted.
        var result = (PermissionUtils.isGranted(SafeDecrypt.decrypt("")) || PermissionUtils.isGranted(
            SafeDecrypt.decrypt("")
        ))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return result
    }

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        // The cast throws if the system service lookup returns null or a different type.
        val locationManager = context.getSystemService(SafeDecrypt.decrypt("")) as LocationManager
        val firstProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""))
        val secondProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""))
        var res: Boolean = (firstProviderEnabled || secondProviderEnabled)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return res
    }
}
