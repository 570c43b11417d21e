package com.xm.ark.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the maker's SDK configuration of the high-eCPM ad positions, which its ad backend would
 * send (the backend can't be had): the positions that loaded (o00Ooo0O) and those that failed (o0OoooO0),
 * under the SDK's obfuscated names.
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> o00Ooo0O;
    public List<ErrorPositionConfigItem> o0OoooO0;

    public static class HighEcpmPositionConfigItem {
        public int adPositionType;
        public String adPoolId;
        public List<PositionConfigBean.PositionConfigItem> adConfig;
        public List<PositionConfigBean.PositionConfigItem> bidConfigs;

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getAdPoolId() {
            return adPoolId;
        }

        public List<PositionConfigBean.PositionConfigItem> getAdConfig() {
            return adConfig;
        }

        public List<PositionConfigBean.PositionConfigItem> getBidConfigs() {
            return bidConfigs;
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
