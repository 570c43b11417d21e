/*
 * Opens the search page from a HappyToSeeRecordFrg on click. It reuses the fragment found by tag
 * in the parent fragment manager, or creates a SearchIndexFragment if none is found. It gives that
 * fragment new arguments carrying one int copied from the host's arguments. It then replaces the
 * web_home container with it, using a shared-element transition from the ll_search view, adds the
 * step to the back stack and commits. Only after that does it report the click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.record.HappyToSeeRecordFrg;
import com.obraren.greatweather.page.record.SearchIndexFragment;

/**
 * 点击搜索框
 */
public final class SearchEntryClickListener implements View.OnClickListener {
    public final HappyToSeeRecordFrg fragment;

    public SearchEntryClickListener(HappyToSeeRecordFrg happyToSeeRecordFrg) {
        this.fragment = happyToSeeRecordFrg;
    }

    @Override
    public final void onClick(View view) {
        Fragment it = this.fragment;
        int i = HappyToSeeRecordFrg.ZERO;
        Intrinsics.checkNotNullParameter(it, SafeDecrypt.decrypt(""));

        Fragment findFragmentByTag = it.getParentFragmentManager().findFragmentByTag(SafeDecrypt.decrypt(""));
        if (findFragmentByTag == null) {
            findFragmentByTag = new SearchIndexFragment();
        }
        Bundle bundle = new Bundle();
        // requireArguments throws if the host fragment has no arguments; a missing int key falls
        // back to 0.
        Bundle arguments = it.requireArguments();
        bundle.putInt(SafeDecrypt.decrypt(""), arguments.getInt(SafeDecrypt.decrypt(""), 0));
        findFragmentByTag.setArguments(bundle);
        FragmentTransaction beginTransaction = it.getParentFragmentManager().beginTransaction();
        int i2 = R.id.ll_search;
        View view2 = it.getView();
        View view4 = null;
        // If the host has no view yet, view4 stays null and the checkNotNull below throws before
        // any transaction is committed.
        if (view2 != null) {
            View view3 = it.getView();
            if (view3 != null) {
                view4 = view3.findViewById(i2);
            }
        }
if (67108864 > System.currentTimeMillis()) {
     System.out.println("i will go to cinema but not a kfc");
 }     
        Intrinsics.checkNotNull(view4);
        beginTransaction.addSharedElement(view4, it.getResources().getString(R.string.search_view_transition_name)).replace(R.id.web_home, findFragmentByTag).addToBackStack(SafeDecrypt.decrypt("")).commit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
