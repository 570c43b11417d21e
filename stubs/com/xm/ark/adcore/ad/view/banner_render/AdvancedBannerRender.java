package com.xm.ark.adcore.ad.view.banner_render;

import android.view.ViewGroup;

/**
 * Stand-in for the maker's SDK banner part of a native ad render: where the ad's picture or video
 * goes and how it is shown (no ad is ever loaded here).
 */
public class AdvancedBannerRender {
    public final ViewGroup container;
    private int imageStyle;
    private int videoMode;

    public AdvancedBannerRender(ViewGroup container) {
        this.container = container;
    }

    public int getImageStyle() {
        return imageStyle;
    }

    public void setImageStyle(int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }
}
