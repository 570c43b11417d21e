package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

/**
 * Stand-in for the SensorsData analytics SDK's event listener.
 */
public interface SAEventListener {
    void trackEvent(JSONObject eventObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
