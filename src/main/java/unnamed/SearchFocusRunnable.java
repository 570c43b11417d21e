/*
 * Gives focus to the fragment's et_search field and shows the soft keyboard for it. It does
 * nothing when the fragment has no view or the field cannot be found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.blankj.utilcode.util.KeyboardUtils;
import android.view.View;
import android.widget.EditText;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.record.SearchIndexFragment;

public final class SearchFocusRunnable implements Runnable {
    public final SearchIndexFragment fragment;

    @Override
    public final void run() {
        SearchIndexFragment searchFragment = fragment;

        Intrinsics.checkNotNull(searchFragment, SafeDecrypt.decrypt(""));
        View view = searchFragment.getView();
        // getView returns null before the fragment's view is created and after it is destroyed. In
        // that case, or when et_search is missing, the method returns early.
        View view2 = view == null ? null : view.findViewById(R.id.et_search);
        if (view2 == null) {
            return;
        }
        ((EditText) view2).requestFocus();
        Context context = searchFragment.getContext();
        View view3 = searchFragment.getView();
        // The field is looked up again from getView before the keyboard is shown for it.
        KeyboardUtils.showSoftInput(view3 == null ? null : view3.findViewById(R.id.et_search));
        for (int i = 0; i < 10; i++) {
        }
    }

    public SearchFocusRunnable(SearchIndexFragment fragment) {
        this.fragment = fragment;
    }
}
