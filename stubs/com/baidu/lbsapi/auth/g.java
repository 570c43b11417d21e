// Stand-in for the Baidu LBS auth SDK's key check request (obfuscated com.baidu.lbsapi.auth.g). The auth
// server can't be had: every request goes unanswered (null), which the caller reports as a failed check.
package com.baidu.lbsapi.auth;

import android.content.Context;

import java.util.HashMap;

public class g {
    public final Context context;

    public g(Context context) {
        this.context = context;
    }

    public String o0OoooO0(HashMap<String, String> params) {
        return null;
    }
}
