/*
 * Adapts a network IResponse to a Volley Response.Listener. On success, the payload's toString
 * form is parsed with fastjson as a JSON array of AbValueBean and passed to the listener. On
 * failure, the listener is never called.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.AbValueBean

class AbValueResponseCallback(private val listener: Response.Listener<List<AbValueBean>>) : IResponse<Any> {
    override fun onFailure(code: String, msg: String) {
        // tag and message are built and discarded
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("") + msg
        for (i in 0 until 10) {
        }
    }

    override fun onSuccess(t: Any?) {
        // Any exception from serialising, parsing or the listener itself is caught and only
        // printed. When the payload is not a JSON array, the listener is simply not called.
        try {
            // tag and message are built and discarded
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("") + JSON.toJSONString(t)
            val abValueBeanList = JSON.parseArray(t.toString(), AbValueBean::class.java)
            listener.onResponse(abValueBeanList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
