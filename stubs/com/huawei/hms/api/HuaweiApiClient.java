package com.huawei.hms.api;

/**
 * Stand-in for Huawei Mobile Services' API client. The services can't be had here: no client ever connects.
 */
public class HuaweiApiClient {
    public boolean isConnected() {
        return false;
    }
}
