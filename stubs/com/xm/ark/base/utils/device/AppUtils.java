package com.xm.ark.base.utils.device;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the maker's SDK app utility: the name of the process the app runs in.
 */
public final class AppUtils {
    public static String getCurProcessName(Context context) {
        return Application.getProcessName();
    }
}
