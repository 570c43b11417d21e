package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's feed ad. The SDK can't be had, so none is ever loaded.
 */
public interface KsFeedAd {
}
