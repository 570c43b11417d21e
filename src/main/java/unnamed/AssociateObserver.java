/*
 * Reacts to each new AssociateBean by copying its getTagInt and getQ values into the owning
 * AssociateFragment's count and keyword, refilling the fragment's candidates from getS, refreshing
 * the adapter and showing or hiding the rv_associate list. The observer keeps only the fragment
 * and writes its fields directly, so every change goes straight into the fragment's shared state.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.record.AssociateBean;
import com.obraren.greatweather.page.record.AssociateFragment;

public final class AssociateObserver implements Observer {
    public final AssociateFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AssociateFragment associateFragment = this.fragment;
        AssociateBean associateBean = (AssociateBean) obj;
        int INITIAL_VALUE = AssociateFragment.INITIAL_VALUE;
        if (associateFragment == null) {
            throw null;
        }
        associateFragment.count = associateBean.getTagInt();
        associateFragment.keyword = associateBean.getQ();
        // Clearing first keeps only the latest result in candidates; at most ten suggestions are
        // copied, so a bean with 15 entries fills candidates with indices 0 to 9.
        associateFragment.candidates.clear();
        if (associateBean.getS().size() > 10) {
            associateFragment.candidates.addAll(associateBean.getS().subList(0, 10));
        } else {
            associateFragment.candidates.addAll(associateBean.getS());
        }
        RecyclerView.Adapter adapter = associateFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Show the suggestions only when there are some for a non-empty query
        if (!associateBean.getS().isEmpty() && associateBean.getQ().length() != 0) {
            View associateFragmentView = associateFragment.getView();
            ((RecyclerView) (associateFragmentView != null ? associateFragmentView.findViewById(R.id.rv_associate) : null)).setVisibility(0);
        } else {
            // 8 is View.GONE, so the list takes no layout space; an empty query hides it even when
            // getS still has entries.
            View associateFragmentView2 = associateFragment.getView();
            ((RecyclerView) (associateFragmentView2 != null ? associateFragmentView2.findViewById(R.id.rv_associate) : null)).setVisibility(8);
        }
    }

    public AssociateObserver(AssociateFragment associateFragment) {
        this.fragment = associateFragment;
    }
}
