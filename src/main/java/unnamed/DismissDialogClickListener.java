/*
 * Click handler that records an analytics event, dismisses the held ChargeVipDialog and then
 * reports the click to Sensors auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.location.dialog.ChargeVipDialog;

import java.util.Objects;

/**
 * @see ChargeVipDialog
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final ChargeVipDialog dialog;

    @Override
    public final void onClick(View view) {
        ChargeVipDialog chargeDialog = dialog;
        // A null dialog throws NullPointerException here, before any event is tracked or the
        // dialog is dismissed.
        Objects.requireNonNull(chargeDialog);

        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), new String[]{SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")});
        chargeDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        for (int i = 0; i < 10; i++) {
        }
    }

    public DismissDialogClickListener(ChargeVipDialog chargeVipDialog) {
        super();
        this.dialog = chargeVipDialog;
    }
}
