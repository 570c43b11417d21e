package com.xm.ark.adcore.ad.loader.config;

/**
 * Stand-in for the maker's SDK global ad configuration, which its ad backend would send (the backend
 * can't be had, so none ever arrives): the ad-frequency part its event handler reads.
 */
public class GlobalConfigBean {
    public AdFrequencyConfig adFrequencyConfig;

    public static class AdFrequencyConfig {
        // 1: the frequency of ads is counted through the event bus
        public int type;
    }
}
