/*
 * Click handler that hides the back popup in the held HealthTestActivity and then reports the
 * click to Sensors auto-tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

public final class HealthPopupClickListener implements View.OnClickListener {
    public final HealthTestActivity activity;

    @Override
    public final void onClick(View view) {
        HealthTestActivity healthActivity = activity;

        // checkNotNull throws if the activity is null. The value 8 is View.GONE, so clBackPopup is
        // hidden and takes no layout space.
        Intrinsics.checkNotNull(healthActivity, SafeDecrypt.decrypt(""));
        ((ConstraintLayout) healthActivity.findViewById(R.id.clBackPopup)).setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HealthPopupClickListener(HealthTestActivity activity) {
        this.activity = activity;
    }
}
