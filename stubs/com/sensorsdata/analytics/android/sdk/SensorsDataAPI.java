/*
 * Both sharedInstance overloads return one instance made at class load, ignoring context and
 * options.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the SensorsData analytics SDK. Analytics are not sent anywhere here: set-up, tracked
 * events, profiles and super properties do nothing.
 */
public final class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance(Context context, SAConfigOptions options) {
        return INSTANCE;
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void profileSet(JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
    }

    public void addEventListener(SAEventListener listener) {
    }

    public void enableLog(boolean enable) {
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void trackInstallation(String eventName) {
    }

    public void enableReactNativeAutoTrack() {
    }

    public void enableHeatMap() {
    }

    /**
     * The library's flush uploads queued events; this one sends nothing.
     */
    public void flush() {
    }
}
