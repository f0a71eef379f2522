/*
 * Describes one candidate ad from a source, with a fixed price and layer. Two flags change over
 * its life: loadingDone is set once the ad has loaded, and selected is set once it has been handed
 * out. AdSourceFactory skips selected loaders, and when asked for loaded ones only, it also skips
 * those whose loadingDone is still false.
 */
package com.xiang.yun.major.adcore.ad.loader;

/**
 * 广告加载器：某个广告源的一条广告
 */
public class AdLoader {
    private final String sourceType;
    private final String sourceId;
    private final double price;
    /** 层级：1 顶层，2 第二层，3 第三层，0 无 */
    private final int layer;
    private final boolean immediately;
    /**
     * Both flags are volatile, so a write on one thread is seen by reads on another; they are only
     * ever set to true and never cleared.
     */
    private volatile boolean loadingDone;
    private volatile boolean selected;

    public AdLoader(String sourceType, String sourceId, double price, int layer, boolean immediately) {
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.price = price;
        this.layer = layer;
        this.immediately = immediately;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public double getPrice() {
        return price;
    }

    /**
     * A layer of 0, or any value other than 1, 2 or 3, makes all three layer checks false.
     */
    public boolean isTop() {
        return layer == 1;
    }

    public boolean isSecond() {
        return layer == 2;
    }

    public boolean isThird() {
        return layer == 3;
    }

    public boolean isImmediately() {
        return immediately;
    }

    /** 广告已加载完成（由广告源回调设置） */
    public void markLoadingDone() {
        loadingDone = true;
    }

    public boolean isLoadingDone() {
        return loadingDone;
    }

    /** 标记为已选中，工厂不再提供 */
    public void markAsSelected() {
        selected = true;
    }

    public boolean isSelected() {
        return selected;
    }
}
