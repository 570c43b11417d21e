package com.xm.ark.base.utils;

import java.util.UUID;

/**
 * Stand-in for the maker's SDK scene utility: a new session id.
 */
public final class SceneUtil {
    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
