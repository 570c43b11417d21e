/*
 * Opens the no-ads page through NoAdPageHelper on click, then reports the click to analytics.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.ad.view.style.BaseFeedRender;

// the feed ad's "no ads" button opens the no-ads (membership) offer
public final class NoAdClickListener implements View.OnClickListener {
    public final BaseFeedRender render;

    public NoAdClickListener(BaseFeedRender render) {
        this.render = render;
    }

    @Override
    public void onClick(View v) {
        // The value -1 reaches UnlockNavigator.navigate unchanged as its first argument; the
        // context passed here goes no further.
        NoAdPageHelper.openNoAdPage(v.getContext(), -1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
