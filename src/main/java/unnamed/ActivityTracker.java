/*
 * Passes only the event name on to AnnotationUtils.track.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面事件统计
 */
public final class ActivityTracker {
    public static void track(Activity activity, String event) {
        AnnotationUtils.track(event);
    }
}
