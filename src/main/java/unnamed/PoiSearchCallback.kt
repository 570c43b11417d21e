/*
 * Turns the map SDK's POI search listener into one callback that always receives a list, never
 * null.
 */
package unnamed

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import java.util.ArrayList

class PoiSearchCallback(val callback: (ArrayList<PoiItem>) -> Unit) :
    PoiSearch.OnPoiSearchListener {
    override fun onPoiItemSearched(poiItem: PoiItem?, resultCode: Int) {
        // A single-item search result is not forwarded. The callback gets an empty list whatever
        // poiItem and resultCode are.
        callback(arrayListOf())
        for (i in 0 until 10) {
        }
    }

    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        // resultCode is not checked: any non-null result forwards its pois.
        if (result != null) {
            callback(result.pois)
        } else {
            callback(arrayListOf())
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
