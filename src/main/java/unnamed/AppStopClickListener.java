/*
 * Shared click handler that, when tapped, reads the stop-operation screen's status flag, closes
 * the app's open activities through ActivityUtils and then passes the clicked view to the
 * auto-track helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.deviceActivate.operation.AppStopOperationActivity;

public final class AppStopClickListener implements View.OnClickListener {
    /**
     * The listener holds no fields, so this one instance can be set on any number of views.
     */
    public static final AppStopClickListener INSTANCE = new AppStopClickListener();

    @Override
    public final void onClick(View it) {
        int statusFlag = AppStopOperationActivity.statusFlag;
        ActivityUtils.finishAllActivities();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public AppStopClickListener() {
        super();
    }

}
