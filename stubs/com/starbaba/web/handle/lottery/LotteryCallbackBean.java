package com.starbaba.web.handle.lottery;

/**
 * Stand-in for the maker's web SDK lottery answer to its web page.
 */
public class LotteryCallbackBean {
    private int code;
    private String error_message;
    private String signE;

    public void setCode(int code) {
        this.code = code;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setSignE(String signE) {
        this.signE = signE;
    }
}
