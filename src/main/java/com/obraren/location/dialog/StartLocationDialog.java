/*
 * In onCreate it turns off cancel on outside touch, attaches a dismiss listener bound to this
 * dialog, and posts its own dismiss to the main looper after TIMEOUT.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

import unnamed.LocationDialogDismissListener;

// shown while locating; closes by itself when locating takes too long
public class StartLocationDialog extends CustomDialog {
    /**
     * In milliseconds, as postDelayed expects: 15 seconds.
     */
    public static final long TIMEOUT = 15000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingCallback;

    public StartLocationDialog(Context context) {
        super(context, R.layout.dialog_start_location);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new LocationDialogDismissListener(this));
        // The posted Runnable is kept here because removeCallbacks needs that same object; a fresh
        // this::dismiss would not match it.
        pendingCallback = this::dismiss;
        handler.postDelayed(pendingCallback, TIMEOUT);
    }
}
