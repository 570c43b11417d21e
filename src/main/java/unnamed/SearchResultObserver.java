/*
 * Observer that replaces the fragment's history items with each emitted list and then refreshes
 * the history adapter, so the search index list shows the latest data.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.record.SearchIndexFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultObserver implements Observer {

    public final SearchIndexFragment fragment;
    public SearchResultObserver(SearchIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List data = (List) o;
        int index = SearchIndexFragment.DEFAULT_VALUE;
        SearchIndexFragment fragment_this = fragment;
        Intrinsics.checkNotNullParameter(fragment_this, SafeDecrypt.decrypt(""));
        // Clearing first makes the list equal to the new data instead of appending to old entries;
        // an empty emission leaves it empty.
        fragment_this.historyItems.clear();
        List historyItems = fragment_this.historyItems;
        Intrinsics.checkNotNullExpressionValue(data, SafeDecrypt.decrypt(""));
        historyItems.addAll(data);

        RecyclerView.Adapter adapter = fragment_this.historyAdapter;
        // Without an adapter the items are still replaced but nothing is redrawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
