package com.vivo.mobilead.util;

/**
 * Stand-in for the vivo ad SDK's internal report builder (obfuscated l0). The vivo servers can't be
 * had: it keeps what it is given and reports nothing.
 */
public class l0 {
    public Integer code;
    public int count;
    public String text;
    public boolean flag;

    public l0 a(Integer code) {
        this.code = code;
        return this;
    }

    public l0 b(int count) {
        this.count = count;
        return this;
    }

    public l0 a(String text) {
        this.text = text;
        return this;
    }

    public l0 a(boolean flag) {
        this.flag = flag;
        return this;
    }
}
