/*
 * Tab setup for a TabLayoutMediator. For each position it builds a TextView from the news
 * fragment's context, titles it from the static tabTitles array, gives it a fixed size and colour,
 * and installs it as the tab's custom view.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.oppo.news.fragment.BaiDuNewsFragment;

import java.util.Objects;

public final class NewsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final BaiDuNewsFragment newsFragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment newsFragment = this.newsFragment;
        Objects.requireNonNull(newsFragment);
        TextView view = new TextView(newsFragment.getContext());
        // Gravity 1 is Gravity.CENTER_HORIZONTAL.
        view.setGravity(1);
        // The position indexes tabTitles directly, so a tab count above the array length throws
        // ArrayIndexOutOfBoundsException.
        view.setText(BaiDuNewsFragment.tabTitles[position]);
        view.setTextSize(18.0f);
        view.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
        tab.setCustomView(view);
    }

    public NewsTabConfigurator(BaiDuNewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }
}
