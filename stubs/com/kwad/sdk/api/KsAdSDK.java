package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's entry point: hands out the load manager, which loads nothing.
 */
public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
