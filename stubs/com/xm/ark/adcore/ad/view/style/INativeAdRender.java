package com.xm.ark.adcore.ad.view.style;

/**
 * Stand-in for the maker's SDK view that shows a native ad.
 */
public interface INativeAdRender {
}
