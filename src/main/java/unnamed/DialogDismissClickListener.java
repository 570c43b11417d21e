/*
 * Click handler for a choice dialog. It passes the dialog's current choice to the dialog's
 * listener, dismisses the dialog, and then reports the click to the analytics helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final ChoiceDialog dialog;

    public DialogDismissClickListener(ChoiceDialog choiceDialog) {
        this.dialog = choiceDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChoiceDialog dialog = this.dialog;
        // The choice is read before dismiss runs, so the listener gets the value the dialog held
        // while it was open.
        dialog.listener.onChoose(dialog.choice);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
