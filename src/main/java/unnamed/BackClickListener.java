/*
 * Each instance is built for either an activity or a fragment, and on click finishes that activity
 * or the fragment's current host.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// The back button of a page: closes the page's activity
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Fragment fragment;

    public BackClickListener(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public BackClickListener(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fragment that is not attached to an activity gives null here, so nothing is finished,
        // yet the click is still tracked below.
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host != null) {
            host.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
