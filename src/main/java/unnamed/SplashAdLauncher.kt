/*
 * Loads and shows a splash ad at launch, then uses the listener callbacks to record timestamps and
 * flags in preferences and to offer a location permission dialog. loadAndShowAd first asks
 * AdStrategy whether an ad may run, and if not it goes straight on with the launch. If the stored
 * shown flag is already set, it hands off to currentTimeAfterCheck instead. Otherwise it builds an
 * AdWorker for the scene, attaches a SplashAdListener and starts it, and from then on AdWorker
 * drives the listener. A close, a load failure and a show failure each end with the location
 * dialog check.
 */
package unnamed

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.location.dialog.AskLocationProgress2Dialog

object SplashAdLauncher {

    @JvmField
    val dialogTag = SafeDecrypt.decrypt("")
    @JvmField
    val adShownFlagKey = SafeDecrypt.decrypt("")

    class SplashAdListener @JvmOverloads constructor(
        private val worker: AdWorker,
        private val activity: Activity,
        private val sceneId: String = "",
        private val showToast: Boolean = false
    ) : SimpleAdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            worker.oo0o0Oo(activity)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            if (showToast) {
                ToastUtils.showLong(SafeDecrypt.decrypt(""))
            }
            // showToast also picks which preference key receives the close time in milliseconds,
            // so the two launch paths keep separate timestamps.
            if (showToast) {
                val realLong =
                    SafeDecrypt.decrypt("")
                PreferenceStore.putLong(realLong, System.currentTimeMillis())
            } else {
                val realLong =
                    SafeDecrypt.decrypt("")
                PreferenceStore.putLong(realLong, System.currentTimeMillis())
            }
            CityTracker.update(
                SafeDecrypt.decrypt(
                    ""
                ), ""
            )
            showLocationDialogIfNeeded(
                activity
            )
        }

        override fun onAdFailed(errMsg: String?) {
            super.onAdFailed(errMsg)
            checkThreeNonNull(
                "",
                "",
                ""
            )

            showLocationDialogIfNeeded(
                activity
            )
        }


        override fun onAdShowed() {
            super.onAdShowed()
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")
            // Sets a boolean preference once the ad is on screen, then schedules SplashAdTask for
            // 3.5 seconds later.
            PreferenceStore.putBoolean(
                SafeDecrypt.decrypt(""), true
            )

            ThreadHelper.postDelayed(
                SplashAdTask(
                    activity
                ), 3500
            )

            if (showToast) {
                ToastUtils.showLong(SafeDecrypt.decrypt(""))
            }
        }

        override fun onAdShowFailed(errorInfo: ErrorInfo?) {
            super.onAdShowFailed(errorInfo)
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")

            JSON.toJSONString(errorInfo)
            showLocationDialogIfNeeded(
                activity
            )
        }


        override fun onVideoFinish() {
            super.onVideoFinish()
        }

    }


    /**
     * 判断并显示授权对话框
     */
    private fun showLocationDialogIfNeeded(activity: Activity?) {
        val grantStatus = PermissionUtils.isGranted(
            SafeDecrypt.decrypt("")
        ) || PermissionUtils.isGranted(
            SafeDecrypt.decrypt("")
        )
        // The dialog appears only when neither of the two permissions is granted; granting either
        // one suppresses it, and a null activity skips it.
        if (!grantStatus && activity != null) {
            val dialog = AskLocationProgress2Dialog(activity)
            dialog.show()
        }
    }

    fun loadAndShowAd(mainActivity: Activity, toast: Boolean) {
        val sceneId = SafeDecrypt.decrypt("")

        //判断策略是否显示开屏广告
        if (!AdStrategy.canShowAd()) {
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")
            LaunchFlow.skipSplash()
            SafeDecrypt.decrypt("")
            LaunchFlow.continueLaunch()
            return
        }

        //第一次安装显示开屏广告
        if (PreferenceStore.getBoolean(
                adShownFlagKey,
                false
            )
        ) {
            currentTimeAfterCheck("", "")
            return
        }

        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")

        val adWorker = AdWorker(
            mainActivity, SceneAdRequest(
                sceneId
            ), null, null
        )
        adWorker.oOoo0OO(
            SplashAdListener(
                adWorker, mainActivity,
                sceneId,
                toast
            )
        )
        adWorker.o0oOoOO()

    }

    fun isAdShown(): Boolean {
        return PreferenceStore.getBoolean(
            adShownFlagKey,
            false
        )
    }

    @JvmStatic
    fun showLoadedAd(worker: AdWorker) {
        try {
            // oOOoOoO is called only when oooo0oo returns false; any exception from the worker is
            // printed and swallowed so the caller continues.
            if (!worker.oooo0oo()) {
                worker.oOOoOoO()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
