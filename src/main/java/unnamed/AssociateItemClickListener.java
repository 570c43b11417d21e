/*
 * Handles a tap on an associate-list row. It posts a MessageEvent on the default EventBus, built
 * from the tapped candidate and the fragment's count. It then passes the same candidate, with the
 * current time, to the search view model's loadHistory.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obraren.greatweather.page.record.AssociateFragment;

import org.greenrobot.eventbus.EventBus;

public final class AssociateItemClickListener implements OnItemClickListener {
    public final AssociateFragment fragment;

    public AssociateItemClickListener(AssociateFragment associateFragment) {
        this.fragment = associateFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AssociateFragment associateFragment = this.fragment;
        // The position i indexes the fragment's candidates list directly, so it must be a valid
        // index into that list.
        String keyword = SafeDecrypt.decrypt("") + associateFragment.candidates.get(i);
        MessageEvent messageEvent = new MessageEvent(keyword, true, associateFragment.count);
        EventBus.getDefault().post(messageEvent);
        associateFragment.getSearchViewModel().loadHistory(new AssociateListener(associateFragment.candidates.get(i), System.currentTimeMillis()));
    }
}
