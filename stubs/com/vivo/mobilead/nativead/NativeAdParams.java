/*
 * Builder gathers the position id, an optional WeChat app id and an ad count of 1 by default;
 * build copies them.
 */
package com.vivo.mobilead.nativead;

/**
 * Stand-in for the vivo ad SDK's native ad request: position id, WeChat app id and ad count.
 */
public class NativeAdParams {
    public final String positionId;
    public final String wxAppId;
    public final int adCount;

    NativeAdParams(Builder builder) {
        this.positionId = builder.positionId;
        this.wxAppId = builder.wxAppId;
        this.adCount = builder.adCount;
    }

    public static class Builder {
        private final String positionId;
        private String wxAppId;
        private int adCount = 1;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public NativeAdParams build() {
            return new NativeAdParams(this);
        }
    }
}
