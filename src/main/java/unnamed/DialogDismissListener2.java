/*
 * Click listener that dismisses the ConfirmDialog it was built with, then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Throws before dismiss if the constructor received a null dialog.
        Intrinsics.checkNotNull(dialog, SafeDecrypt.decrypt(""));
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DialogDismissListener2(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }
}
