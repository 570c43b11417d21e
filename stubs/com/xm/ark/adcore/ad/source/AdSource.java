package com.xm.ark.adcore.ad.source;

/**
 * Stand-in for the maker's SDK ad source (one ad network behind a position). The networks can't be
 * had, so no source ever loads an ad.
 */
public class AdSource {
    public final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
