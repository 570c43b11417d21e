/*
 * Decides whether load-more may start: the content must not scroll further down, and when it also
 * cannot scroll up, enableLoadMoreWhenContentNotFull must be set.
 */
package unnamed;

import android.view.View;

public class ContentWrapper extends DefaultContentComponent {
    public boolean enableLoadMoreWhenContentNotFull = true;

    public ContentWrapper(View contentView) {
        super(contentView);
    }

    public boolean canLoadMore() {
        return !contentView.canScrollVertically(1)
                && (enableLoadMoreWhenContentNotFull || contentView.canScrollVertically(-1));
    }
}
