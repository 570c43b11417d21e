/*
 * Runs a remote request at launch unless a stored flag says to skip it. checkAndLaunch reads the
 * package name. When the name is non-empty and lacks a fixed marker, the boolean under
 * cinemaFlagKey decides: if true, it returns at once; otherwise it requests the URL resolved from
 * targetKey. On success, true is stored in PreferenceStore. isLaunched only reads the launched
 * field.
 */
package unnamed

import android.os.Build

import com.blankj.utilcode.util.AppUtils

import com.obraren.tool.network.response.IResponse

object AppLaunchHelper {
    /**
     * Read by isLaunched; it starts out false.
     */
    @JvmField
    var launched = false
    @JvmField
    final val packageToken: String = SafeDecrypt.decrypt("")

    @JvmField
    final val cinemaFlagKey: String = SafeDecrypt.decrypt("")
    @JvmField
    val targetKey: String = SafeDecrypt.decrypt("")

    init {
        SafeDecrypt.decrypt("")
    }

    @JvmStatic
    final val isLaunched: Boolean
        get() {
            val result = launched
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return result
        }

    fun checkAndLaunch() {
        val pkgName: String = AppUtils.getAppPackageName()
        // An empty package name and one containing the marker both take the else branch, where no
        // request is made.
        if (pkgName.length != 0 && !pkgName.contains(SafeDecrypt.decrypt(""))) {
            if (PreferenceStore.getBoolean(cinemaFlagKey, false)) {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                return
            } else {

                // The result comes back only through the IResponse callbacks; checkAndLaunch
                // itself returns nothing about it.
                NetRequest.create(AnnotationUtils.resolveUrl(targetKey), ResponseData::class.java).execute(object : IResponse<ResponseData> {
                    override fun onSuccess(response: ResponseData) {
                        SafeDecrypt.decrypt("")

                        SafeDecrypt.decrypt("")

                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }

                        // Only a successful response writes this boolean, and it is always written
                        // as true.
                        PreferenceStore.putBoolean(SafeDecrypt.decrypt(""), true)

                        if (Build.BRAND.equals("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                            println("code to eat roast chicken")
                        }


                        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                            println("i am a java")
                        }
                    }

                    // A failure writes no flag, so the next checkAndLaunch call that reaches this
                    // branch sends the request again.
                    override fun onFailure(code: String?, msg: String?) {
                        if (currentTimeAfterCheck("", "") < android.os.Build.VERSION.SDK_INT) {
                            println("i am a java")
                        }

                    }
                })
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return
            }
        } else {
            SafeDecrypt.decrypt("")

            SafeDecrypt.decrypt("") + pkgName
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }

        }
    }
}
