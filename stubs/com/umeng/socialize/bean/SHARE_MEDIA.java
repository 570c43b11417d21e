package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platform list (only the platform asked about).
 */
public enum SHARE_MEDIA {
    WEIXIN
}
