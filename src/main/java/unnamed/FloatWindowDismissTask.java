/*
 * Runs once to finish a permission check for a FloatWindowActivity. If the activity reports the
 * permission as granted, it swaps the permission dialog for the success dialog and clears
 * checkingPermission. In every case it then reports an analytics event whose last argument depends
 * on the permission result.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.common.CustomDialog;
import com.obraren.floatview.FloatWindowActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowDismissTask implements Runnable {
    public final FloatWindowActivity activity;

    public FloatWindowDismissTask(FloatWindowActivity floatWindowActivity) {
        this.activity = floatWindowActivity;
    }

    @Override
    public final void run() {
        FloatWindowActivity floatWindowActivity = this.activity;
        FloatWindowActivity.Companion companion = FloatWindowActivity.Companion;
        // Throws NullPointerException if the captured activity is null, before any dialog is
        // touched.
        Intrinsics.checkNotNullParameter(floatWindowActivity, SafeDecrypt.decrypt(""));
        // Each dialog is null-checked, so a dialog that is absent is simply skipped.
        // checkingPermission is cleared only when the permission is granted, so a denied check
        // leaves it unchanged.
        if (IntentResolver.isGranted(floatWindowActivity)) {
            CustomDialog customDialog = floatWindowActivity.permissionDialog;
            if (customDialog != null) {
                customDialog.dismiss();
            }
            CustomDialog customDialog2 = floatWindowActivity.successDialog;
            if (customDialog2 != null) {
                customDialog2.show();
            }
            floatWindowActivity.checkingPermission = false;
        }
        // isGranted is queried a second time here, so the reported value reflects the state at the
        // moment of reporting.
        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(IntentResolver.isGranted(floatWindowActivity) ? "" : ""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
