/*
 * On click, it calls the dialog listener's onAction if a listener is set, then dismisses the
 * dialog and reports the click to Sensors Data.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.location.dialog.LocationFailedDialog;

public final class LocationFailedClickListener implements View.OnClickListener {

    public final LocationFailedDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocationFailedDialog locationFailedDialog = this.dialog;
        LocationFailedDialog.Listener listener = locationFailedDialog.listener;
        if (listener != null) {
            listener.onAction();
        }
        // Runs whether or not a listener exists, and always after onAction returns.
        locationFailedDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public LocationFailedClickListener(LocationFailedDialog locationFailedDialog) {
        this.dialog = locationFailedDialog;
    }
}
