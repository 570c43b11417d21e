package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.banner_render.AdvancedBannerRender;

/**
 * Stand-in for the maker's SDK base of the own-style native ad renders: the style's layout, inflated
 * for the container it is given, and the views the style names. The ad networks can't be had, so no
 * ad is ever set on it.
 */
public abstract class BaseFeedRender implements INativeAdRender {
    protected ViewGroup mAdContainer;
    private AdvancedBannerRender bannerRender;

    public BaseFeedRender(Context context, ViewGroup contentWrapper) {
        mAdContainer = (ViewGroup) LayoutInflater.from(context).inflate(getAdContainerLayout(), contentWrapper, false);
        initBannerRender();
    }

    public abstract int getAdContainerLayout();

    public abstract ImageView getAdTagIV();

    public abstract TextView getAdTitleTV();

    public abstract TextView getDesTV();

    public abstract TextView getBtnTV();

    public abstract View getClickView();

    public abstract View getCloseBtn();

    public abstract ViewGroup getBannerContainer();

    public abstract ImageView getBannerIV();

    public ImageView getIconIV() {
        return null;
    }

    public void initBannerRender() {
    }

    public AdvancedBannerRender getBannerRender() {
        return bannerRender;
    }

    public void setBannerRender(AdvancedBannerRender bannerRender) {
        this.bannerRender = bannerRender;
    }

    public void setNativeDate(NativeAd<?> nativeAd) {
    }
}
