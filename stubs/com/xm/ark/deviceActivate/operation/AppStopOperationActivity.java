package com.xm.ark.deviceActivate.operation;

import android.app.Activity;

/**
 * Stand-in for the maker's SDK "app stopped operating" page, which its activation server would open.
 * The server can't be had (nothing is activated or stopped), so nothing opens it.
 */
public class AppStopOperationActivity extends Activity {
    public static int statusFlag;
}
