/*
 * Mutable credential holder for one ad source, stored in AdSourceManager's map under the source
 * name.
 */
package com.xiang.yun.major.adcore.ad.loader.config;

/**
 * 广告源 ID 配置
 */
public class AdSourceIDConfig {
    public String appId;
    public String appKey;
    public String appSecret;
}
