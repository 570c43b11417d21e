package com.xm.ark.adcore.ad.loader.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's SDK global ad configuration, which its ad backend would send (the backend
 * can't be had, so none ever arrives): the ad-frequency part its event handler reads.
 */
public class GlobalConfigBean {
    public AdFrequencyConfig adFrequencyConfig;

    public static class AdFrequencyConfig {
        // 1: the frequency of ads is counted through the event bus
        public int type;
        // the SDK ships obfuscated: the fields keep its names
        // frequency limit: ads per period, period, log sample rate, log whitelist, sources allowed
        public int O0000OO;
        public int ooOooOoo;
        public int o00Ooo0O;
        public List<String> o0OoooO0;
        public List<String> o000OoOo;
        // switches: frequency, ad frequency, ad frequency open; and the frequency rate
        public boolean oOoOOo00;
        public boolean o00Oo0oO;
        public boolean oO0OO0OO;
        public Double OOO000;
    }

    public List<String> sourceRequestUploadMissPosition;
    public Integer sourceRequestRate;
    public String winPrice;
    public String lossPrice;
    public String appSourceConfig;
    public String projectId;
    public List<o0OoooO0> configs;
    public List<O0000OO> impressionLimits;
    public List<o00Oo0oO> highPoolConfigList;

    // the high-eCPM pool of one position type: the type and the ad ids kept out of the pool
    public static class o00Oo0oO {
        public int o00Ooo0O;
        public List<String> O0000OO;
    }

    // one config item, by id
    public static class o0OoooO0 {
        public int O0000OO;

        public static o0OoooO0 o00Ooo0O() {
            return new o0OoooO0();
        }
    }

    // the impression limits of one position: a name and its types
    public static class O0000OO {
        public String o00Ooo0O;
        public List<ooOooOoo> o0OoooO0 = new ArrayList<>();
    }

    // one impression limit type
    public static class ooOooOoo {
        public String o00Ooo0O;
    }
}
