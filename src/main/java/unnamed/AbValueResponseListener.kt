/*
 * Reads a list of configuration beans from a network response and turns each one into app state.
 * For each bean, it pulls one string field out of the bean's JSON config and compares it with a
 * decrypted constant. The bean's numeric code then decides which global flag or preference gets
 * that result. Code 243 may also create default push settings and send them to the server. Any
 * bean whose code equals reqCode also reports the comparison result to the optional callback.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.obraren.weather.model.bean.AbValueBean
import com.obraren.weather.model.bean.PushSwitchBean
import kotlin.jvm.internal.Ref

class AbValueResponseListener(
    val context: Context,
    val reqCode: Int,
    val callback: ((Boolean) -> Unit)?
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        // The unchecked cast throws if the response is null or not a list. Beans are handled in
        // list order, so a later bean can overwrite a flag that an earlier bean set.
        for (abValueBean in response as List<AbValueBean>) {
            // The same extracted string is compared in every branch below and again for the
            // callback. Each comparison decrypts its constant again rather than reusing one value.
            val data: String = JSON.parseObject(abValueBean.configData).getString(SafeDecrypt.decrypt(""))
            when (abValueBean.code) {
                243 -> {
                    var pushsSt = AppPrefs.getPushSwitchBean(context)
                    // Defaults are built only when no push settings are saved yet, so a stored
                    // user choice is never replaced here. Weather notifications are on in both
                    // branches; only the calendar and holiday-countdown switches depend on the
                    // config value.
                    if (pushsSt == null) {
                        pushsSt = PushSwitchBean()
                        if (SafeDecrypt.decrypt("") == data) {//不开启日历通知
                            pushsSt.weatherNotify = 1
                            pushsSt.calenderNotify = 0
                            pushsSt.holidayCountdownNotify = 0
                        } else {
                            pushsSt.weatherNotify = 1
                            pushsSt.calenderNotify = 1
                            pushsSt.holidayCountdownNotify = 1
                        }
                        // the callback receives the bean through a shared reference
                        val pushSwitchRef = Ref.ObjectRef<PushSwitchBean>()
                        pushSwitchRef.element = pushsSt
                        // The new defaults are sent to the server, and PushSwitchCallback gets the
                        // bean through the shared reference.
                        ApiClient.getInstance().updatePushSwitch(
                            pushsSt.weatherNotify,
                            pushsSt.calenderNotify,
                            pushsSt.holidayCountdownNotify,
                            PushSwitchCallback(context, pushSwitchRef)
                        )
                    }
                    // This check runs whether or not saved settings existed. It can only turn the
                    // two push flags on; it never clears them.
                    if (SafeDecrypt.decrypt("") == data) {
                        AppGlobalState.weatherPushEnabled = true
                        AppGlobalState.calendarPushEnabled = true
                    }
                }
                303 -> {
                    // Codes 303, 368, 403 to 406, 410 and 532 all write the same sharedFlag. When
                    // several of them appear, the last one in the list decides the value.
                    AppGlobalState.sharedFlag = SafeDecrypt.decrypt("") == data
                }
                368 -> {
                    AppGlobalState.sharedFlag = SafeDecrypt.decrypt("") == data
                }
                375 -> {
                    // Unlike the other branches, this result is written to persistent preferences
                    // rather than held in memory.
                    PrefsWriter.putValue(
                        "LOCATION_CATEGORY_SELECT",
                        SafeDecrypt.decrypt("") == data
                    )
                }
                404, 406 -> {
                    AppGlobalState.sharedFlag = SafeDecrypt.decrypt("") == data
                }
                403, 405 -> {
                    AppGlobalState.sharedFlag = SafeDecrypt.decrypt("") == data
                }
                410 -> {
                    AppGlobalState.sharedFlag = SafeDecrypt.decrypt("") == data
                }
                411 -> {
                    AppGlobalState.alternateFlag = SafeDecrypt.decrypt("") == data
                }
                532 -> {
                    AppGlobalState.sharedFlag = SafeDecrypt.decrypt("") == data
                }
            }
            // The callback fires once for every bean with a matching code. If no bean matches, it
            // is never called.
            if (reqCode == abValueBean.code && callback != null) {
                callback.invoke(SafeDecrypt.decrypt("") == data)
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
