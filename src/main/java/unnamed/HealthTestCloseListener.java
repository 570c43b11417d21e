/*
 * Close-button handler for HealthTestActivity. It records a tracking event for the activity,
 * finishes the activity, and then reports the click to the analytics auto-track helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;

public final class HealthTestCloseListener implements View.OnClickListener {
    public final HealthTestActivity activity;

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        int activityFlag = HealthTestActivity.activityFlag;
        ActivityTracker.track(activity, SafeDecrypt.decrypt(""));
        // The tracking call runs first, so the event is recorded before the activity starts
        // finishing.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    public HealthTestCloseListener(HealthTestActivity healthTestActivity) {
        this.activity = healthTestActivity;
    }
}
