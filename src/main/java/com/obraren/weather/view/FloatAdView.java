/*
 * updatePosition starts a new ad load when the position changes, keeping the view hidden until the
 * load succeeds and then showing the ad inside this frame. Only slot goes into the request;
 * position only decides whether to reload.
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
 * A floating ad on the home tab; each city page asks for its own (slot, page) ad. It stays hidden until one loads.
 */
public class FloatAdView extends FrameLayout {
    public int position = -1;

    public FloatAdView(Context context) {
        super(context);
    }

    public FloatAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updatePosition(int position, int slot) {
        // Position starts at -1, so the first call loads; repeating a position does nothing, so a
        // failed load is not retried until another position comes. Without an Activity context
        // nothing loads.
        if (this.position == position || !(getContext() instanceof Activity)) {
            return;
        }
        this.position = position;
        setVisibility(GONE);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(this);
        AdWorker worker = new AdWorker((Activity) getContext(), new SceneAdRequest(SafeDecrypt.decrypt("") + slot), params, null);
        worker.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                setVisibility(VISIBLE);
                worker.show((Activity) getContext());
            }
        });
        worker.load();
    }
}
