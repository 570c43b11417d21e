package com.xm.ark.adcore.ad.loader.config;

/**
 * Stand-in for the maker's SDK configuration of one ad source (network): its type, app id and bidding type.
 */
public class AdSourceIDConfig {
    public String sourceType;
    public String appId;
    public Integer bidType;
}
