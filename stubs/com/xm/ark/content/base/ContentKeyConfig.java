/*
 * Holds three content keys set through a builder; any key the builder was not given stays null.
 */
package com.xm.ark.content.base;

/**
 * Stand-in for the maker's content SDK key configuration (the content partner's app id, key and
 * partner name), built by a builder.
 */
public final class ContentKeyConfig {
    public final String csjAppId;
    public final String csjSecureKey;
    public final String csjPartner;

    private ContentKeyConfig(Builder builder) {
        csjAppId = builder.csjAppId;
        csjSecureKey = builder.csjSecureKey;
        csjPartner = builder.csjPartner;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String csjAppId;
        private String csjSecureKey;
        private String csjPartner;

        public Builder csjAppId(String value) {
            csjAppId = value;
            return this;
        }

        public Builder csjSecureKey(String value) {
            csjSecureKey = value;
            return this;
        }

        public Builder csjPartner(String value) {
            csjPartner = value;
            return this;
        }

        public ContentKeyConfig build() {
            return new ContentKeyConfig(this);
        }
    }
}
