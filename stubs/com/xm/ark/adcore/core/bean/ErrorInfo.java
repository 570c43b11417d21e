package com.xm.ark.adcore.core.bean;

/**
 * Stand-in for the maker's SDK ad error: its code and message.
 */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo() {
        this(0, null);
    }

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
