package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK's ad model (obfuscated b). The vivo ad servers can't be had, so no
 * ad arrives: a model holds the two parts the app reads, each with its value when one was set.
 */
public class b {
    private final a t = new a();
    private final a f = new a();

    public a T() {
        return t;
    }

    public a f() {
        return f;
    }

    public static class a {
        public String value;

        public String f() {
            return value;
        }
    }
}
