/*
 * Click listener that finishes the given activity and then reports the clicked view to the
 * analytics SDK's auto-track helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// The close button of a web page activity
public class WebViewCloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public WebViewCloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
