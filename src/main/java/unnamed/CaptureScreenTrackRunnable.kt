/*
 * Sends a screen-capture tracking event when run. It reads the capture source from the shared
 * reference at run time, so a value written before execution is seen. If the source matches either
 * of two decrypted constants, it sets the matching static flag on CaptureScreenUtils. It then
 * launches the module service and reports the source plus a flag-cleared state through
 * StatTracker.
 */
package unnamed

import android.os.Build
import com.noah.toolscreen.utils.CaptureScreenUtils
import com.noah.toolscreen.utils.TrackEventCallback
import com.obraren.tool.router.service.ILaunchModuleService
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

class CaptureScreenTrackRunnable(
    val captureScreenUtils: CaptureScreenUtils, val result: Ref.ObjectRef<String>
) : Runnable {
    override fun run() {

        var screen_from = result.element
        // This value is taken before the launch call and is the one that is reported.
        val ensure_sdk = FlagHolder.isFlagCleared()
        if (screen_from == SafeDecrypt.decrypt("")) {
            CaptureScreenUtils.firstSourceSeen = true
        }
        if (screen_from == SafeDecrypt.decrypt("")) {
            CaptureScreenUtils.secondSourceSeen = true
        }

        // The launch is skipped when either appContext or the launch service is null.
        CaptureScreenUtils.appContext?.let {
            ServiceRouter2.getInstance().launchModuleService?.launch(it, TrackEventCallback)
        }

        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")

        FlagHolder.isFlagCleared()
        val jsonObject = JSONObject()
        // If building the JSON fails, the exception is printed and no event is tracked.
        try {
            jsonObject.put(SafeDecrypt.decrypt(""), screen_from)
            jsonObject.put(SafeDecrypt.decrypt(""), ensure_sdk)
            StatTracker.track(SafeDecrypt.decrypt(""), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

}
