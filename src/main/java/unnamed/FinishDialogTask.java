/*
 * Deferred close for an AddCoinDialog: when run, it calls finish() unless the dialog's closed flag
 * is already set.
 */
package unnamed;

import com.xm.ark.support.views.others.AddCoinDialog;

public final class FinishDialogTask implements Runnable {
    public final AddCoinDialog dialog;

    @Override
    public final void run() {
        AddCoinDialog dialog = this.dialog;
        // The flag is read when the task runs, not when it was created.
        if (!dialog.closed) {
            dialog.finish();
        }
    }

    public FinishDialogTask(AddCoinDialog dialog) {
        this.dialog = dialog;
    }
}
