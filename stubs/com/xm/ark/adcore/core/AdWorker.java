package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Stand-in for the maker's SDK ad worker. The ad networks can't be had: loading an ad loads
 * nothing and reports the failure to the listener, on the main thread.
 */
public class AdWorker {
    public static final String NO_AD = "no ad: the ad networks are not available";

    public final SceneAdRequest request;
    private final IAdListener listener;

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(NO_AD));
        }
    }
}
