/*
 * Starts a network request for a list of AbValueBean records and delivers the parsed list to the
 * caller's Volley listener through AbValueResponseCallback.
 */
package unnamed

import com.android.volley.Response
import com.obraren.weather.model.bean.AbValueBean

class AbValueFetcher {

    fun fetchAbValues(listener: Response.Listener<List<AbValueBean>>) {
        NetRequest.create(UrlBuilder.build(SafeDecrypt.decrypt("")))
            .execute(AbValueResponseCallback(listener))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
