/*
 * Implements SearchHotAdapter's item-click listener type and keeps, in a final field, the
 * SearchIndexFragment it was created for.
 */
package unnamed;

import com.obraren.greatweather.page.record.SearchHotAdapter;
import com.obraren.greatweather.page.record.SearchIndexFragment;

/**
 * 搜索热门点击事件
 *
 */
public final class SearchHotItemListener implements SearchHotAdapter.OnItemClickListener {
    public final SearchIndexFragment fragment;

    public SearchHotItemListener(SearchIndexFragment fragment) {
        this.fragment = fragment;
    }
}
