package com.xm.ark.support.functions;

import android.app.Activity;
import android.util.Log;

import com.xm.ark.support.functions.setting.SettingBean;

/**
 * Stand-in for the maker's SDK page entry: its privacy policy, user agreement, settings and
 * feedback pages. Those pages live on the maker's servers, which can't be had, so none opens.
 */
public class FunctionEntrance {
    private static final String TAG = "FunctionEntrance";

    public static void launchPolicyPage(Activity activity) {
        Log.i(TAG, "policy page not available");
    }

    public static void launchAgreementPage(Activity activity) {
        Log.i(TAG, "agreement page not available");
    }

    public static void launchSettingActivity(Activity activity, SettingBean settingBean) {
        Log.i(TAG, "setting page not available");
    }

    public static void launchUserFeedBackActivity(Activity activity) {
        Log.i(TAG, "feedback page not available");
    }
}
