/*
 * Handles a click on the health-test screen's back control. After a null check on the held
 * activity and an analytics event, it either shows the in-page back popup or closes the activity,
 * depending on the activity's showBackPopup flag. It then reports the click to the auto-track
 * helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

public final class HealthTestClickListener implements View.OnClickListener {
    public final HealthTestActivity activity;

    @Override
    public final void onClick(View view) {
        HealthTestActivity healthTestActivity = this.activity;
        int i = HealthTestActivity.classInitMarker;
        Intrinsics.checkNotNullParameter(healthTestActivity, SafeDecrypt.decrypt(""));
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));
        // When showBackPopup is set, the activity stays open and the popup layout is made visible
        // (0 is View.VISIBLE) instead of finishing.
        if (healthTestActivity.showBackPopup) {
            ((ConstraintLayout) healthTestActivity.findViewById(R.id.clBackPopup)).setVisibility(0);
        } else {
            healthTestActivity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HealthTestClickListener(HealthTestActivity healthTestActivity) {
        this.activity = healthTestActivity;
    }
}
