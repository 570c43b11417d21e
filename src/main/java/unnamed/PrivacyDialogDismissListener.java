/*
 * Click listener that dismisses the stored privacy agreement dialog and then passes the clicked
 * view to the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.privacyAgreement.PrivacyAgreementVChangeDialog;

public final class PrivacyDialogDismissListener implements View.OnClickListener {
    public final PrivacyAgreementVChangeDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Runs after dismiss, so if dismiss throws, the click is not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PrivacyDialogDismissListener(PrivacyAgreementVChangeDialog privacyAgreementVChangeDialog) {
        this.dialog = privacyAgreementVChangeDialog;
    }
}
