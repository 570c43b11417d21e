/*
 * For each AbValueBean with code 243, reads one string field from its configData JSON. If no
 * PushSwitchBean is stored yet, it builds default notification flags from that value and sends
 * them through ApiClient2.updatePushSwitch. It hands PushSwitchCallback the same Ref, so the
 * callback works on the bean that was sent. A matching value also turns on both AbTestState push
 * flags.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.obraren.weather.model.bean.AbValueBean
import com.obraren.weather.model.bean.PushSwitchBean
import kotlin.jvm.internal.Ref

class PushSwitchResponseListener(val context: Context) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        // Unchecked cast: a response that is not a List fails here with a ClassCastException.
        response as List<AbValueBean>
            for (abValueBean in response) {
                if (abValueBean.code == 243) {
                    val   abValue: String = JSON.parseObject(abValueBean.configData).getString(SafeDecrypt.decrypt(""))
                    // Held in a ref so the callback sees the same bean
                    val bean = Ref.ObjectRef<PushSwitchBean>()
                    // Defaults are built and uploaded only when nothing is stored, so saved
                    // switches are not replaced here.
                    bean.element = AppPrefs.getPushSwitchBean(context)
                    if (bean.element == null) {
                        bean.element = PushSwitchBean()
                        // Weather stays on in both branches: a match gives 1, 0, 0, and any other
                        // value gives 1, 1, 1.
                        if (SafeDecrypt.decrypt("") == abValue) {
                            bean.element.weatherNotify = 1
                            bean.element.calenderNotify = 0
                            bean.element.holidayCountdownNotify = 0
                        } else {
                            bean.element.weatherNotify = 1
                            bean.element.calenderNotify = 1
                            bean.element.holidayCountdownNotify = 1
                        }
                        ApiClient2.getInstance().updatePushSwitch(
                            bean.element.weatherNotify, bean.element.calenderNotify,
                            bean.element.holidayCountdownNotify,
                            PushSwitchCallback(context, bean)
                        )
                    }
                    // This check runs whether or not a bean was stored, so the flags are set for
                    // every matching code-243 entry.
                    if (SafeDecrypt.decrypt("") == abValue) {
                        AbTestState.pushTestGroup = true
                        AbTestState.pushTestActive = true
                    }
                }
            }
        for (i in 0 until 10) {
        }

    }
}
