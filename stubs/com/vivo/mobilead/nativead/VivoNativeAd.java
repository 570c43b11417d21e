package com.vivo.mobilead.nativead;

import android.content.Context;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;

/**
 * Stand-in for the vivo ad SDK's native ad loader. The ad network can't be had: loading reports no ad.
 */
public class VivoNativeAd {
    public static final int NO_AD = 40000;

    private final NativeAdListener listener;

    public VivoNativeAd(Context context, NativeAdParams params, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onNoAD(new AdError(NO_AD, "vivo ad SDK not available"));
    }
}
