/*
 * Restarts the health test from its success screen. Each click logs an analytics event, opens
 * HealthTestActivity with the current testId as an int extra, finishes the success activity, and
 * reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.activity.HealthTestSuccessfulActivity;

/**
 * @Description: 点击
 */
public final class HealthTestSuccessClickListener implements View.OnClickListener {

    public final HealthTestSuccessfulActivity activity;

    public HealthTestSuccessClickListener(HealthTestSuccessfulActivity healthTestSuccessfulActivity) {
        this.activity = healthTestSuccessfulActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        HealthTestSuccessfulActivity this_run = this.activity;
        int i = HealthTestSuccessfulActivity.flag;


        Intrinsics.checkNotNullParameter(this_run, SafeDecrypt.decrypt(""));


        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));


        // The id is read from the success activity before it finishes, so the new test screen
        // receives the same id this screen was showing.
        int i2 = this_run.testId;


        Intrinsics.checkNotNullParameter(this_run, SafeDecrypt.decrypt(""));


        Intent intent = new Intent(this_run, HealthTestActivity.class);

        // This key has to match the one HealthTestActivity reads for its test id.
        intent.putExtra(SafeDecrypt.decrypt(""), i2);
        this_run.startActivity(intent);
if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
{System.out.println("code to eat roast chicken");
}
        // Finishing after startActivity takes the success screen off the back stack, so going back
        // from the new test does not return here.
        this_run.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
