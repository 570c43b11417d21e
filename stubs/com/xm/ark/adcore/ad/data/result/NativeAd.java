package com.xm.ark.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

/**
 * Stand-in for the maker's SDK loaded native ad (none is ever loaded here): its listener and the
 * views registered for its clicks.
 */
public class NativeAd<T> {
    public IAdListener mAdListener;
    public ViewGroup container;
    public List<View> clickViews;

    public void registerView(ViewGroup container, List<View> clickViews) {
        this.container = container;
        this.clickViews = clickViews;
    }

    // the ad's own view (a video ad's player), and whether it was shown and clicked
    public android.view.View advancedView;
    public boolean shown;
    public boolean clicked;

    public android.view.View getAdvancedView() {
        return advancedView;
    }

    public void notifyAdShow() {
        shown = true;
    }

    public void notifyAdClick() {
        clicked = true;
    }
}
