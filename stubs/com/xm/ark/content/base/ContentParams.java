/*
 * Holds a key configuration and a debug flag from a builder; if unset, they stay null and false.
 */
package com.xm.ark.content.base;

/**
 * Stand-in for the maker's content SDK parameters (key configuration, debug flag), built by a
 * builder.
 */
public final class ContentParams {
    public final ContentKeyConfig keyConfig;
    public final boolean debug;

    private ContentParams(Builder builder) {
        keyConfig = builder.keyConfig;
        debug = builder.debug;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ContentKeyConfig keyConfig;
        private boolean debug;

        public Builder keyConfig(ContentKeyConfig value) {
            keyConfig = value;
            return this;
        }

        public Builder debug(boolean value) {
            debug = value;
            return this;
        }

        public ContentParams build() {
            return new ContentParams(this);
        }
    }
}
