package com.xm.ark.deviceActivate;

/**
 * Stand-in for the maker's SDK answer to the channel prejudgement: the channel the device was
 * installed from and whether it is a natural (organic) one, with the server's code (200 = answered).
 */
public class PrejudgeNatureBean extends DeviceActivateBean {
    public String activityChannel;
    public boolean isNatureChannel;
}
