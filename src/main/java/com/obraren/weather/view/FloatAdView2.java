/*
 * Hosts one ad slot as a frame. loadAd remembers the activity and position, hides the frame and
 * starts an AdWorker with this frame as its banner container. When the worker reports a loaded ad,
 * the frame turns visible and the worker shows the ad.
 */
package com.obraren.weather.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdListener;
import unnamed.SafeDecrypt;

/**
 * A floating ad (the welfare entry); hidden until an ad loads, loaded again on refresh.
 */
public class FloatAdView2 extends FrameLayout {
    public Activity activity;
    public String adPosition;

    public FloatAdView2(Context context) {
        super(context);
    }

    public FloatAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity, String adPosition) {
        this.activity = activity;
        // A null position is replaced by the SafeDecrypt fallback, and refresh reuses whatever
        // value is stored here.
        this.adPosition = adPosition != null ? adPosition : SafeDecrypt.decrypt("");
        setVisibility(GONE);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(this);
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(this.adPosition), params, null);
        worker.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                setVisibility(VISIBLE);
                worker.show(activity);
            }
        });
        worker.load();
    }

    public void refresh() {
        // Does nothing until loadAd has run once. Each refresh builds a new worker and hides the
        // frame again until that worker loads.
        if (activity != null) {
            loadAd(activity, adPosition);
        }
    }
}
