package com.sensorsdata.analytics.android.sdk;

import android.view.View;

/**
 * Stand-in for the SensorsData analytics SDK's click tracking, which its build tooling injects into
 * click handlers. Analytics are not sent anywhere here, so a tracked click does nothing.
 */
public final class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackTabLayoutSelected(Object tabLayout, Object tab) {
    }

    // The tracking tooling's hook after WebView.loadUrl; the page is already loading, nothing is tracked
    public static void loadUrl2(android.webkit.WebView webView, String url) {
    }
}
