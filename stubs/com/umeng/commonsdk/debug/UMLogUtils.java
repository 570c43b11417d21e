package com.umeng.commonsdk.debug;

/**
 * Stand-in for the Umeng common SDK's log helper. Umeng's help pages can't be had, so the text for a
 * log line is the given text itself.
 */
public class UMLogUtils {
    public static String makeUrl(String text) {
        return text;
    }
}
