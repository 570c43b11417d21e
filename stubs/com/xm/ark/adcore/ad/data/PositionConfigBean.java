package com.xm.ark.adcore.ad.data;

/**
 * Stand-in for the maker's SDK ad position configuration, which its ad backend would send. The
 * backend can't be had, so no position is ever configured.
 */
public class PositionConfigBean {

    // one ad source of a position
    public static class PositionConfigItem {
        public int priorityS;

        public int getPriorityS() {
            return priorityS;
        }
    }

    // what the backend would say of the position (nothing is configured here)
    public String adPosName;
    public int adPositionType;
    public String adPositionTypeName;
    public String vAdPosId;
    public String vadPosName;
    public String stgId;
    public String stgName;
    public String crowdId;
    public java.util.List<PositionConfigItem> adConfig;

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public java.util.List<PositionConfigItem> getAdConfig() {
        return adConfig;
    }
}
