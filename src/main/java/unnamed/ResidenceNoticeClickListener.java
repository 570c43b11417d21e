/*
 * Click handler on the settings screen that toggles the resident notification. It reads a stored
 * boolean, false when absent, and stores its inverse. It swaps the switch background between the
 * closed and open drawables, then either cancels the notification through ResidentNotifier's
 * manager or asks ResidentNotifier to show it. Each branch logs two analytics events, and every
 * click is finally reported to SensorsDataAutoTrackHelper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.setting.SettingFragment2;

public final class ResidenceNoticeClickListener implements View.OnClickListener {
    public final SettingFragment2 fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        boolean flag = SettingFragment2.staticFlag;
        // Throws if the fragment is null, before any preference is read or written.
        Intrinsics.checkNotNull(fragment, SafeDecrypt.decrypt(""));
        boolean enabled = PreferenceStore.getBoolean(SafeDecrypt.decrypt(""), false);
        // true means the notification is currently on, so this branch turns it off and shows the
        // closed drawable.
        if (enabled) {
            PreferenceStore.putBoolean(SafeDecrypt.decrypt(""), !enabled);
            View view3 = fragment.getView();
            (view3 != null ? view3.findViewById(R.id.view_noticeResidence) : null).setBackgroundResource(R.drawable.wn_btn_close);
            ResidentNotifier notifier = ResidentNotifier.getInstance();
            // NotificationManager.cancel removes only a notification posted with the same tag and
            // id, so NOTIFY_TAG and notifyId must match the values used when it was shown.
            notifier.notificationManager.cancel(NotifyConstants.NOTIFY_TAG, notifier.notifyId);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        } else {
            // enabled is false here, so this stores true before the notification is shown.
            PreferenceStore.putBoolean(SafeDecrypt.decrypt(""), !enabled);
            View view4 = fragment.getView();
            (view4 != null ? view4.findViewById(R.id.view_noticeResidence) : null).setBackgroundResource(R.drawable.wn_btn_open);
            // Called after the preference is stored as true.
            ResidentNotifier.getInstance().show();
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        }
        // Runs on both paths, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ResidenceNoticeClickListener(SettingFragment2 settingFragment2) {
        this.fragment = settingFragment2;
    }
}
