package com.xm.ark.base.beans.wx;

/**
 * Stand-in for the maker's SDK WeChat authorisation answer (0 is authorised).
 */
public class WxLoginResult {
    public int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}
