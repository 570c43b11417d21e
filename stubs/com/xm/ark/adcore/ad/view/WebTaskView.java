package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.xm.ark.adcore.web.net.Award;

/**
 * Stand-in for the maker's SDK web-task view (a task's award shown over its web page). The award
 * service can't be had, so no award is shown.
 */
public class WebTaskView extends FrameLayout {
    public boolean destroyed;
    public Award award;

    public WebTaskView(Context context) {
        super(context);
    }

    public static boolean isDestroyed(WebTaskView view) {
        return view.destroyed;
    }

    public void showAward(Award award) {
        this.award = award;
    }

    public static class AwardRequest {
        public final WebTaskView webTaskView;

        public AwardRequest(WebTaskView webTaskView) {
            this.webTaskView = webTaskView;
        }
    }
}
