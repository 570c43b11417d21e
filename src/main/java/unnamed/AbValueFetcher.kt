package unnamed

import com.android.volley.Response
import com.obraren.weather.model.bean.AbValueBean

class AbValueFetcher {

    fun fetchAbValues(listener: Response.Listener<List<AbValueBean>>) {
        NetRequest.newRequest(UrlUtils.buildUrl("".decrypt()))
            .execute(AbValueResponseCallback(listener))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
