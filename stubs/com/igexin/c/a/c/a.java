package com.igexin.c.a.c;

/**
 * Stand-in for the Getui push SDK's internal error callback type (obfuscated a.c).
 */
public class a {
    public interface c {
        void a(String msg);
    }
}
