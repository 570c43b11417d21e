package com.xm.ark.adcore.core;

import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;

/**
 * Stand-in for the maker's SDK ad worker parameters: where a banner goes and who renders an ad in the
 * app's own style.
 */
public class AdWorkerParams {
    public ViewGroup bannerContainer;
    public INativeAdRenderFactory renderFactory;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public void setCusStyleRenderFactory(INativeAdRenderFactory renderFactory) {
        this.renderFactory = renderFactory;
    }

    // the scene the ad is requested in
    public String adScene;

    public String getAdScene() {
        return adScene;
    }
}
