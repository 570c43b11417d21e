package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu ad SDK's internal resource registry (obfuscated c). The Baidu ad SDK can't
 * be had, so nothing is loaded into it: a resource holds a value only when one was set.
 */
public class c {
    private static final c INSTANCE = new c();
    private final Map<String, b> resources = new HashMap<>();

    public static c a() {
        return INSTANCE;
    }

    public synchronized b a(String name) {
        b resource = resources.get(name);
        if (resource == null) {
            resource = new b();
            resources.put(name, resource);
        }
        return resource;
    }

    public static class b {
        public Object value;

        public Object a() {
            return value;
        }
    }
}
