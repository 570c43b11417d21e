/*
 * Pushes the fragment's tab layout down by the status bar height. It sets the top margin and
 * reassigns the layout params so that the view is laid out again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.oppo.news.R;
import com.oppo.news.fragment.BaiduNewsListFragment;

public final class TabLayoutTopMarginRunnable implements Runnable {

    public final BaiduNewsListFragment fragment;

    public TabLayoutTopMarginRunnable(BaiduNewsListFragment baiduNewsListFragment) {
        this.fragment = baiduNewsListFragment;
    }

    @Override
    public final void run() {
        BaiduNewsListFragment fragment = this.fragment;
        int statusBarHeight = BarUtils.getStatusBarHeight();
        View view = fragment.getView();
        // If the fragment has no view yet, the lookup yields null and getLayoutParams throws, so
        // this must run after the view exists.
        ViewGroup.LayoutParams layoutParams = ((TabLayout) (view == null ? null : view.findViewById(R.id.tab_layout)))
                .getLayoutParams();
        // The tab layout's parent must supply margin-capable params, or this cast fails.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        params.topMargin = statusBarHeight;
        View rootView = fragment.getView();
        ((TabLayout) (rootView == null ? null : rootView.findViewById(R.id.tab_layout))).setLayoutParams(params);
    }
}
