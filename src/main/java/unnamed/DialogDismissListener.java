/*
 * Click handler bound to one network-failure dialog: on a click it records an analytics event,
 * runs the dialog's callback if one is set, dismisses the dialog, then reports the click to the
 * Sensors Data auto-tracker.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.location.dialog.NetworkFailedDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final NetworkFailedDialog dialog;

    @Override
    public final void onClick(View view) {
        NetworkFailedDialog dialog = this.dialog;
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));
        NetworkFailedDialog.Callback callback = dialog.callback;
        // The callback is optional; with a null callback the dialog still closes.
        if (callback != null) {
            callback.onButtonClick();
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public DialogDismissListener(NetworkFailedDialog networkFailedDialog) {
        this.dialog = networkFailedDialog;
    }
}
