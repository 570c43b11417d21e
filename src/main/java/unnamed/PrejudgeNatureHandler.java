/*
 * Handles the result of a device-activation prejudgement. A null bean or empty activity channel
 * marks the install as a natural channel and retries after five seconds. Otherwise the channel and
 * flag are logged and stored. If a config exists, prejudging is enabled and SdkSwitch does not
 * skip, then code 200 on an unactivated device saves the channel, marks activation and calls the
 * channel SDK's activate. Any other code retries. The remaining paths end by logging the channel
 * and flag.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

public final class PrejudgeNatureHandler implements PrejudgeNatureCallback {
    public static final PrejudgeNatureHandler INSTANCE = new PrejudgeNatureHandler();

    @Override
    public final void onNatureBeanReceived(PrejudgeNatureBean bean) {
        // A null bean and an empty channel are handled the same way.
        if (bean == null || TextUtils.isEmpty(bean.activityChannel)) {
            AnalyticsUtils.setNatureChannel(true);
            EventLogger.log(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            ThreadHelper.postDelayed(PrejudgeRetryTask.INSTANCE, 5000L);
            return;
        }
        String str = SafeDecrypt.decrypt("");
        StringBuilder sb = new StringBuilder();
        sb.append(SafeDecrypt.decrypt(""));
        TextBuilders.appendTwoStrings(sb, bean.activityChannel, "");
        sb.append(bean.isNatureChannel);
        EventLogger.log(str, sb.toString());
        // The natural-channel flag is stored before the config checks, so it is saved even when
        // prejudging is disabled or skipped.
        AnalyticsUtils.setNatureChannel(bean.isNatureChannel);
        if (AnimationHelper.getConfig() != null) {
            boolean prejudgeDisabled = AnimationHelper.getConfig().prejudgeDisabled;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (!prejudgeDisabled) {
                Application application = AppContextProvider2.application;
                boolean skip = SdkSwitch.getInstance().shouldSkip(bean);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (!skip) {
                    if (bean.code == 200) {
                        // If AnalyticsUtils already reports activation, only a log entry is
                        // written.
                        if (!AnalyticsUtils.hasActivated()) {
                            AppContextProvider2.setEnabled(AnimationHelper.application, false);
                            EventLogger.log(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                            AnalyticsUtils.saveActivityChannel(bean.activityChannel);
                            StatTracker.setActivityChannel(bean.activityChannel);
                            // The activated flag is set before activate is called, so a repeated
                            // callback that reaches this point takes the already-activated branch.
                            AnalyticsUtils.setActivated(true);
                            DeviceState.getInstance().refreshState();
                            AnimationHelper.channelSdk.activate(AnimationHelper.application, true, bean.activityChannel, bean.isNatureChannel, new ActivateCallback());
                            if (!AnalyticsUtils.hasActivated()) {
                                EventLogger.log(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                                AnimationHelper.channelSdk.report(AnimationHelper.application);
                                return;
                            }
                            return;
                        }
                        EventLogger.log(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                        return;
                    }
                    // Codes other than 200 are logged and the prejudgement is retried after 5000
                    // ms, the same delay as the empty-channel case.
                    EventLogger.log(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                    ThreadHelper.postDelayed(PrejudgeRetryTask.INSTANCE, 5000L);
                    return;
                }
            }
        }
        String str2 = SafeDecrypt.decrypt("");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(SafeDecrypt.decrypt(""));
        TextBuilders.appendTwoStrings(sb2, bean.activityChannel, "");
        sb2.append(bean.isNatureChannel);

        EventLogger.log(str2, sb2.toString());
    }

}
