/*
 * Router-registered service that decides whether launching may go on. checkAllowed asks the
 * network at most once per 15 seconds and otherwise answers from the flag cached in
 * AnalyticsUtils. The response handler stores the result in that flag and writes the request time
 * into the shared companion lastCheckTime. A failure answers true. showPrivacyDialog hands off to
 * ConfigManager.
 */
package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.router.service.ILaunchModuleService

@Route(path = "/toollaunch/provider/ToolLaunchService")
class LaunchModuleServiceImpl: ILaunchModuleService {

    override fun init(context: Context?) {
    }

    override fun checkAllowed(callback: OneArgFunction<Boolean, UnitValue>) {
        val now = TimeUtils.getNowMills()
        // Example: lastCheckTime 100000 and now 110000 gives 10000, which is not over 15000, so
        // the cached flag answers. At 116000 a new request is sent.
        if (now - lastCheckTime > 15000L) {
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")
            ConfigManager.getInstance()
            NetRequest.create(UrlBuilder.build(SafeDecrypt.decrypt("")))
                    .execute(LaunchCheckResponse(now, callback))
        } else {
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")
            callback.invoke(AnalyticsUtils.isAllowed())
        }
    }

    override fun showPrivacyDialog(context: Context, callback: NoArgFunction<UnitValue>) {
        ConfigManager.getInstance().showPrivacyDialog(context, callback)
    }

    class LaunchCheckResponse(
            @JvmField val checkTime: Long,
            @JvmField val callback: OneArgFunction<Boolean, UnitValue>
    ) : IResponse<Any> {

        override fun onFailure(code: String, msg: String) {
            checkAndPutPairs("zG7VrptCsBiKnW+1lRlgXQ==", code, "EErdMks1xhY8QFT6lDu11w==", msg)
            callback.invoke(true)
            AnalyticsUtils.setAllowed(true)
        }

        override fun onSuccess(result: Any?) {
            result as Boolean
            // The request's start time is stored, not its arrival time. A failure leaves the time
            // unchanged, so the next call asks again.
            lastCheckTime = checkTime
            AnalyticsUtils.setAllowed(result)
            callback.invoke(result)
        }
    }

    companion object {

        @JvmField
        var lastCheckTime = 0L

    }
}
