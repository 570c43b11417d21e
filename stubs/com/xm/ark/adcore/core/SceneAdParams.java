package com.xm.ark.adcore.core;

/**
 * Stand-in for the maker's SDK start parameters: whether the ad tracking ("m track") is on, the app's
 * key and secret.
 */
public class SceneAdParams {
    private boolean enableMTrack;

    public boolean isEnableMTrack() {
        return enableMTrack;
    }

    public void setEnableMTrack(boolean enableMTrack) {
        this.enableMTrack = enableMTrack;
    }

    // the WeChat app id the ad networks may open mini programs with (none is set here)
    private String wxAppId;

    public String getWxAppId() {
        return wxAppId;
    }

    // the app's key and secret with the maker's backend (none is set here: the backend can't be had)
    private String appKey;
    private String appSecret;

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
