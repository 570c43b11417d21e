/*
 * Click handler for the winning dialog's close control: it clicks the first view in the dialog's
 * action container if there is one, then finishes the dialog and reports the click to the
 * analytics helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2$3;

public final class DialogCloseListener implements View.OnClickListener {

    /**
     * Supplies the dialog that onClick reads through owner.dialog.
     */
    public final GeneralWinningDialog2$3 owner;

    public DialogCloseListener(GeneralWinningDialog2$3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        GeneralWinningDialog2$3 owner = this.owner;
        // Forward the click to the first child of the dialog's container, if any
        if (GeneralWinningDialog2.getActionContainer(owner.dialog).getChildCount() > 0) {
            GeneralWinningDialog2.getActionContainer(owner.dialog).getChildAt(0).performClick();
        }
        // The dialog is finished whether or not the container had a child, and only after any
        // forwarded click has returned.
        owner.dialog.finish();
        // The view passed to tracking is the clicked view v, not the forwarded child.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
