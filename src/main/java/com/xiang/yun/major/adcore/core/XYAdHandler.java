/*
 * Immutable request description for one ad position: the position id, which is used only for the
 * bracketed log tag, plus the position type strings.
 */
package com.xiang.yun.major.adcore.core;

/**
 * 广告处理器：一个广告位的请求信息
 */
public class XYAdHandler {
    private final String adPosId;
    private final String positionType;
    private final String channelPositionType;

    public XYAdHandler(String adPosId, String positionType, String channelPositionType) {
        this.adPosId = adPosId;
        this.positionType = positionType;
        this.channelPositionType = channelPositionType;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getChannelPositionType() {
        return channelPositionType;
    }

    /** 日志标签：广告位 ID */
    public String getPositionLogTxt() {
        // For id 1001 this gives [1001]; a null id gives [null].
        return "[" + adPosId + "]";
    }
}
