package com.xm.ark.adcore.web.net;

/**
 * Stand-in for the maker's SDK web-task award answer; the award service can't be had.
 */
public class Award {
    private int code;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }
}
