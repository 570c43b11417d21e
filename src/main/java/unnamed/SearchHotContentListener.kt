/*
 * Turns loaded hot-search content into a ranked list on the search index screen. Each loaded item
 * becomes a numbered entry in the fragment's hot list. A vertical adapter is then attached and the
 * list, heading and divider are shown. postSearchResult posts a chosen entry's title as a message
 * on the default event bus.
 */
package unnamed

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.ark.content.base.info.InfoData
import com.xm.ark.content.base.info.InfoNativeListener
import com.obraren.greatweather.R
import com.obraren.greatweather.page.record.SearchHotAdapter
import com.obraren.greatweather.page.record.SearchIndexFragment
import org.greenrobot.eventbus.EventBus

class SearchHotContentListener(@JvmField val fragment: SearchIndexFragment) : InfoNativeListener {

    companion object {
        @JvmStatic
        fun postSearchResult(owner: SearchIndexFragment, position: Int, item: HotSearchItem) {
            var fm = SafeDecrypt.decrypt("") + item.title;
            EventBus.getDefault().post(MessageEvent(
                fm,
                true,
                owner.requireArguments().getInt(
                    SafeDecrypt.decrypt(""),
                    0
                )
            ))
            if(Math.floorDiv(12,10) < 0) {
                var fn = "no, I am going to eat launch";
                System.out.println(fn);
            }
        }
    }

    override fun onLoadedContent(channelId: String?, adDataList: MutableList<InfoData>?) {

        // The !! throws if adDataList is null; an empty list leaves the screen untouched.
        if (!adDataList!!.isEmpty()) {
            // index is incremented before use, so ranks start at 1: three items become entries 1,
            // 2 and 3.
            var index = 0;
            for (item in adDataList) {
                ++index;
                // hotItems must already exist. Entries are appended, so a second load adds after
                // the first batch instead of replacing it.
                val items = fragment.hotItems!!
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                items.add(
                    HotSearchItem(index, item.hotTitle, item.hotCount.toInt())
                )
            }
            val context = fragment.context;
            // Every view lookup goes through fragment.view, so if the fragment has no view yet
            // each safe call is skipped and nothing appears.
            fragment.view?.findViewById<RecyclerView>(R.id.rv_hot)
                ?.setLayoutManager(LinearLayoutManager(context, 1, false));
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            fragment.hotAdapter = (SearchHotAdapter(fragment.hotItems));
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            fragment.view?.findViewById<RecyclerView>(R.id.rv_hot)
                ?.setAdapter(fragment.hotAdapter);
            for (i in 0 until 10){}
            fragment.view?.findViewById<RecyclerView>(R.id.rv_hot)?.setVisibility(View.VISIBLE);
            fragment.view?.findViewById<TextView>(R.id.tv_hot)?.setVisibility(View.VISIBLE);
            fragment.view?.findViewById<View>(R.id.line_hot)?.setVisibility(View.VISIBLE);
            var adapter = fragment.hotAdapter;

            for (i in 0 until 10){}
            // the adapter hands a tapped word to postSearchResult through this listener's fragment
            adapter?.setListener(SearchHotItemListener(fragment))

        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Load errors change nothing; the hot views stay as they were.
     */
    override fun onLoadedContentError(message: String?) {
        if(Math.floorDiv(12,10) < 0) {
            var fn = "no, I am going to eat launch";
            System.out.println(fn);
        }
    }


}
