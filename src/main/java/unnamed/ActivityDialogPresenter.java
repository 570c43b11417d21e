/*
 * Shows a PromptDialog over the given activity and dismisses it on teardown. Each show call stores
 * the listener and builds a new dialog, replacing the previous reference. destroy dismisses only
 * the dialog currently referenced, and only while it is showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

public class ActivityDialogPresenter implements DialogContract {
    public final Activity activity;
    public PromptDialog dialog;
    public DialogContract.DialogListener listener;

    public ActivityDialogPresenter(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void destroy() {
        // The null check lets destroy run safely before show has ever been called.
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void show(DialogContract.DialogListener listener) {
        this.listener = listener;
        this.dialog = new PromptDialog(activity, new PromptDialog.PromptDialogListener() {

        });
        dialog.show();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
