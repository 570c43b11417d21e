package com.xm.ark.adcore.core;

/**
 * Stand-in for the maker's SDK ad listener: told when an ad fails to load.
 */
public interface IAdListener {
    void onAdFailed(String message);
}
