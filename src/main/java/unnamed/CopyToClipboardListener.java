/*
 * Click handler for the debug activity that copies the user id from ClipboardTextProvider to the
 * system clipboard as plain text. It records the click through EventTracker and the Sensors
 * auto-tracker, and confirms the result with a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.tools.debug.TestDebugActivity;

public final class CopyToClipboardListener implements View.OnClickListener {
    public final TestDebugActivity activity;

    public CopyToClipboardListener(TestDebugActivity testDebugActivity) {
        this.activity = testDebugActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        EventTracker.track(activity, SafeDecrypt.decrypt(""));
        // Any failure, such as a null clipboard service from getSystemService, lands in the catch
        // and shows a toast instead of ending the click with an exception.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(SafeDecrypt.decrypt(""));
            clipboardManager.setPrimaryClip(ClipData.newPlainText(SafeDecrypt.decrypt(""), ClipboardTextProvider.getUserId(activity)));
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
        } catch (Exception e) {
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
        }
        // Runs after the try/catch, so the click is tracked whether or not the copy succeeded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
