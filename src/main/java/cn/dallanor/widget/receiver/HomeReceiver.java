/*
 * Handles one system broadcast by deciding whether to grant a widget action at most once per
 * interval. onReceive filters by action and a string extra and stops while the activity stack
 * reports background. It then checks analytics limits and three per-slot counters kept in
 * AppPrefs. The counters and the last run time are shared preference state: they are zeroed
 * together when TimeUtils2 reports the saved time is outside the interval. A grant only takes
 * effect on Oppo or Huawei ROMs.
 */
package cn.dallanor.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Calendar;

import unnamed.ActivityStack;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsUtils;
import unnamed.AppPrefs;
import unnamed.AppWidgetHelper;
import unnamed.SafeDecrypt;
import unnamed.TimeUtils2;

public class HomeReceiver extends BroadcastReceiver {
    /**
     * Key of the string extra read from the incoming intent; both constants are computed once when
     * the class loads.
     */
    public static final String extraName = SafeDecrypt.decrypt("");
    public static final String expectedExtraValue;

    static {
        SafeDecrypt.decrypt("");
        expectedExtraValue = SafeDecrypt.decrypt("");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
// Lets the analytics SDK see the broadcast before any filtering, so even intents ignored below are
// recorded.
PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent.getAction().equals(SafeDecrypt.decrypt(""))) {
            String reason = intent.getStringExtra(extraName);
            // A missing extra ends handling, as does the app being in the background on the next
            // check.
            if (reason != null) {
                if (ActivityStack.getInstance().isInBackground()) {
                    return;
                }

                // Only an exact, case-sensitive match proceeds; widgetType then picks which slot
                // counter governs the grant.
                if (reason.equals(expectedExtraValue)) {
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    String widgetType= SafeDecrypt.decrypt("");
                    Boolean canUnlock= false;

                    // When analytics reports suppressed or limited, the counters are neither reset
                    // nor read and nothing is granted.
                    if (AnalyticsUtils.isSuppressed() || AnalyticsUtils.isLimited()) {
                        SafeDecrypt.decrypt("");
                        SafeDecrypt.decrypt("");
                        canUnlock = false;
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    } else {
                        // A lastRunTime of 0 or less means none was saved yet; the else branch
                        // stores now without touching the counters.
                        long lastRunTime = AppPrefs.getLastRunTime(context);
                        Calendar calendar = Calendar.getInstance();
                        if (lastRunTime > 0) {
                            // A new day resets all daily counters
                            if (!TimeUtils2.isWithinInterval(lastRunTime, calendar.getTimeInMillis())) {
                                AppPrefs.setSlotOneCount(context, 0);
                                AppPrefs.setSlotTwoCount(context, 0);
                                AppPrefs.setSlotThreeCount(context, 0);
                                AppPrefs.setLastRunTime(context, calendar.getTimeInMillis());
                            }
                        } else {
                            AppPrefs.setLastRunTime(context, calendar.getTimeInMillis());
                        }
                        SafeDecrypt.decrypt("");
                        SafeDecrypt.decrypt("");
                        AppPrefs.isFeatureDisabled(context);
                        SafeDecrypt.decrypt("");
                        AppPrefs.getSlotOneCount(context);
                        SafeDecrypt.decrypt("");
                        AppPrefs.getSlotTwoCount(context);
                        SafeDecrypt.decrypt("");
                        AppPrefs.getSlotThreeCount(context);

                        long timestamp = System.currentTimeMillis();
                        // Each branch compares widgetType with a different constant; an unmatched
                        // type falls to the final else and is denied. Example: slot one count 0
                        // with the feature not disabled sets the count to 1 and grants; a second
                        // broadcast in the same interval sees 1 and is denied until the reset
                        // above.
                        if (widgetType.equals(SafeDecrypt.decrypt(""))) {
                            if (AppPrefs.getSlotOneCount(context) != 0 || AppPrefs.isFeatureDisabled(context)) {
                                canUnlock = false;
                                if (67108864L > timestamp) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            } else {
                                AppPrefs.setSlotOneCount(context, 1);
                                canUnlock = true;
                                if (timestamp < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }
                        } else if (widgetType.equals(SafeDecrypt.decrypt(""))) {
                            if (AppPrefs.getSlotTwoCount(context) != 0 || AppPrefs.isFeatureDisabled(context)) {
                                canUnlock=false;
                                for (int i=0;i<10;i++) {
                                }
                            } else {
                                AppPrefs.setSlotTwoCount(context, 1);
                                canUnlock=true;
                                if(67108864L>timestamp){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }
                        } else if (widgetType.equals(SafeDecrypt.decrypt(""))) {
                            if (AppPrefs.getSlotThreeCount(context) != 0 || AppPrefs.isFeatureDisabled(context)) {
                                canUnlock=false;
                                if(67108864L>timestamp){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            } else {
                                // Unlike slots one and two, this branch grants without writing its
                                // own counter; that happens only at the grant step below.
                                canUnlock=true;
                                if(67108864L>timestamp){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }
                        } else {
                            canUnlock = false;
                            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                    }
                    // The grant is acted on only for Oppo or Huawei ROMs; elsewhere nothing more
                    // happens, though a slot one or two counter written above stays at 1.
                    if(canUnlock&&(RomUtils.isOppo()||RomUtils.isHuawei())) {
                        // Slot three's count is set to 1 whichever slot granted, so after any
                        // grant slot three is denied until the next reset.
                        AppPrefs.setSlotThreeCount(context, 1);
                        // Passes the fixed type 4 and true to AppWidgetHelper, then logs an event
                        // whose name and properties all come from decrypted constants.
                        AppWidgetHelper.updateWidgetType(context, 4, true);
                        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt(""));
                    }
                }
            }
        }
    }
}
