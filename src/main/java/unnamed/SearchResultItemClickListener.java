/*
 * Item click handler for a search history list that posts the tapped entry as a MessageEvent on
 * the default EventBus. The event text is a decrypted prefix joined to the keyword of the
 * historyItems entry at the clicked position. The boolean is true, and the int is read from the
 * fragment's arguments under a decrypted key, or 0 if that key is absent.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obraren.greatweather.page.record.SearchIndexFragment;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItemClickListener implements OnItemClickListener {
    public final SearchIndexFragment fragment;

    public SearchResultItemClickListener(SearchIndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchIndexFragment fragment = this.fragment;
        int searchFlag = SearchIndexFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        Intrinsics.checkNotNullParameter(baseQuickAdapter, SafeDecrypt.decrypt(""));
        Intrinsics.checkNotNullParameter(view, SafeDecrypt.decrypt(""));
        // historyItems.get(i) throws if i is outside the list, so the list must stay aligned with
        // the adapter's positions.
        String itemEvent = Intrinsics.stringPlus(SafeDecrypt.decrypt(""), fragment.historyItems.get(i).keyword);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        // requireArguments throws IllegalStateException when the fragment was given no arguments
        // bundle.
        EventBus.getDefault().post(new MessageEvent(itemEvent, true, fragment.requireArguments().getInt(SafeDecrypt.decrypt(""), 0)));

    }
}
