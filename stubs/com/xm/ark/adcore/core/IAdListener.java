package com.xm.ark.adcore.core;

/**
 * Stand-in for the maker's SDK ad listener: told when an ad fails to load (and, were one ever
 * loaded, when it loaded or failed to show).
 */
public interface IAdListener {
    void onAdFailed(String message);

    default void onAdLoaded() {
    }

    default void onAdShowFailed() {
    }
}
