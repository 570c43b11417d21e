/*
 * Forwards a click on one view to another by calling performClick on the target, then reports the
 * original click to analytics.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PerformClickListener implements View.OnClickListener {

    public final View target;

    @Override
    public final void onClick(View view) {
        // performClick runs the target's own click listener as if the user had tapped it.
        this.target.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public PerformClickListener(View target) {
        this.target = target;
    }
}
