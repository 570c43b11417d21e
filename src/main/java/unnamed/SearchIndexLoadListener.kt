/*
 * Once the content loader is ready, asks it for the hot-search channel and routes the results to
 * SearchHotContentListener for the same fragment.
 */
package unnamed

import com.xm.ark.content.base.info.InfoListener
import com.xm.ark.content.base.info.InfoLoader
import com.obraren.greatweather.page.record.SearchIndexFragment

class SearchIndexLoadListener(@JvmField val fragment: SearchIndexFragment) : InfoListener {
    override fun onLoaded(loader: InfoLoader, filterIds: MutableList<String>?) {
        // Uses the first filter id, or a fixed fallback when the list is null or empty.
        val searchHotId = filterIds?.getOrNull(0) ?: SafeDecrypt.decrypt("")
        loader.loadData(searchHotId, SearchHotContentListener(fragment));
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    override fun onLoadedError(message: String?) {
        for (i in 0 until 10){}
    }
}
