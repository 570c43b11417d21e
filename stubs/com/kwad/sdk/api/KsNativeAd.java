package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's native ad. The SDK can't be had, so none is ever loaded.
 */
public interface KsNativeAd {
    String getMediaExtraInfo();
}
