/*
 * of() keeps one dialog per Activity in a static WeakHashMap, so fragments of the same screen
 * share one spinner. On a first request it also registers an application-wide lifecycle listener,
 * which drops the map entry and unregisters itself when that activity is destroyed.
 */
package com.obraren.tools.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loading state of a screen: one spinner per activity, shown by whichever page starts loading and
 * hidden by whichever page's data arrives first.
 */
public class LoadingDialog extends Dialog {
    /**
     * The map is not synchronized, so of() must stay on one thread, the main thread where dialogs
     * are built.
     */
    private static final Map<Activity, LoadingDialog> dialogs = new WeakHashMap<>();

    public final Activity activity;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Back does not close the dialog; with a transparent background and zero dim, only the
        // spinner shows over the page.
        setCancelable(false);
        setContentView(new ProgressBar(activity));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
    }

    public static LoadingDialog of(Activity activity) {
        LoadingDialog dialog = dialogs.get(activity);
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
            dialogs.put(activity, dialog);
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) {
                    // Every listener hears every activity's destruction, so each one checks for
                    // its own activity before cleaning up.
                    if (a == activity) {
                        dialogs.remove(a);
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
        return dialog;
    }

    @Override
    public void show() {
        // Showing over a finishing or destroyed activity fails with a window error, so those
        // states are skipped. The isShowing check makes repeated calls do nothing.
        if (!activity.isFinishing() && !activity.isDestroyed() && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
