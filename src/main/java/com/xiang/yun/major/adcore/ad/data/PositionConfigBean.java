/*
 * Plain mutable holder for one ad position's settings. AdSourceFactory reads the position type for
 * type-keyed factories, and vAdPosId or adPosId for the position-keyed one.
 */
package com.xiang.yun.major.adcore.ad.data;

/**
 * 广告位配置
 */
public class PositionConfigBean {
    private String adPosId;
    /**
     * When non-empty, this replaces adPosId as the lookup key in the position-keyed factory.
     */
    private String vAdPosId;
    private int adPositionType;
    private boolean enableCache;

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }
}
