package com.xm.ark.base.beans.wx;

/**
 * Stand-in for the maker's SDK WeChat user; nobody signs in here.
 */
public class WxUserLoginResult {
    public String userId;

    public String getUserId() {
        return userId;
    }
}
