package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's ad request (scene): the position id it asks for.
 */
public class KsScene {
    public final long posId;

    public KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
