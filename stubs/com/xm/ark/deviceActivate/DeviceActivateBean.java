package com.xm.ark.deviceActivate;

/**
 * Stand-in for the maker's SDK device-activation answer: the code its activation server gave
 * (200 = activated).
 */
public class DeviceActivateBean {
    public int code;
}
