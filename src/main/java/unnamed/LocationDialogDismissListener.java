/*
 * When the dialog is dismissed, its pending delayed task is removed from the dialog's handler, so
 * the task does not run after the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.obraren.location.dialog.StartLocationDialog;

public final class LocationDialogDismissListener implements DialogInterface.OnDismissListener {
    /** 弹窗实例 */
    public final StartLocationDialog dialog;

    public LocationDialogDismissListener(StartLocationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // 弹窗逻辑：Runnable任务处理，当关闭时自动移除任务
        Runnable runnable = dialog.pendingCallback;
        // With no pending task there is nothing to remove. removeCallbacks drops only queued
        // entries of this same Runnable.
        if (runnable != null) {
            dialog.handler.removeCallbacks(runnable);
        }
    }
}
