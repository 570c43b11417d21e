/*
 * Turns AppBarLayout scroll offsets into two flags on the host, which it casts to AppBarState:
 * expanded while the offset is zero or above, and collapsed once the offset uses up the whole
 * scroll range.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final AppBarHost host;

    public AppBarOffsetListener(AppBarHost host) {
        this.host = host;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        boolean z;
        boolean z2;
        AppBarHost appBarHost = host;
        if (i >= 0) {
            z = true;
        } else {
            z = false;
        }
        // With a total scroll range of 300, an offset of -300 sums to 0 and marks it collapsed,
        // while -299 leaves 1 and does not.
        if (appBarLayout.getTotalScrollRange() + i <= 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        AppBarState state = (AppBarState) appBarHost;
        state.expanded = z;
        state.collapsed = z2;
    }
}
