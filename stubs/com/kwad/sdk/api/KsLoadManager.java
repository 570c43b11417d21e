package com.kwad.sdk.api;

import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's load manager. The ad network can't be had: every request
 * loads nothing and reports so to its listener.
 */
public class KsLoadManager {
    public static final int ERROR_CODE = 40000;
    public static final String ERROR_MESSAGE = "Kuaishou ad SDK not available";

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> list);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onError(ERROR_CODE, ERROR_MESSAGE);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        listener.onError(ERROR_CODE, ERROR_MESSAGE);
    }
}
