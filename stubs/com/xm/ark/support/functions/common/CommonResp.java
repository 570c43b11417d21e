package com.xm.ark.support.functions.common;

/**
 * Stand-in for the maker's SDK functions' plain answer (a code and its message).
 */
public class CommonResp {
    public int code;
    public String msg;
}
