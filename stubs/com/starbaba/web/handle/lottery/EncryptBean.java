package com.starbaba.web.handle.lottery;

/**
 * Stand-in for the maker's web SDK lottery payload that is signed before it is reported.
 */
public class EncryptBean {
    private Long timestamp;

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
