/*
 * Handles the confirm click of a LocationUseDialog. It records an analytics event, dismisses the
 * dialog and tells the dialog's listener the user confirmed. It then reports the click to the
 * analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final LocationUseDialog dialog;

    @Override
    public final void onClick(View view) {
        LocationUseDialog dialog = this.dialog;
        Objects.requireNonNull(dialog);
        String eventId = SafeDecrypt.decrypt("");
        AnalyticsHelper.trackEventWithProperties(eventId, SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

        // Dismissal comes before onConfirm, so the listener runs with the dialog already closed.
        dialog.dismiss();
        LocationUseDialog.LocationDialogListener listener = dialog.listener;
        // When no listener is attached, confirming only closes the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    public DialogConfirmClickListener(LocationUseDialog dialog) {
        this.dialog = dialog;
    }
}
