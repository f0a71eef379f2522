/*
 * Single process-wide store of ad source credentials. getAdSourceIdConfigs returns the live map
 * itself, so callers add or replace entries directly and every other reader sees the change.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告源管理器
 */
public class AdSourceManager {
    private static final AdSourceManager INSTANCE = new AdSourceManager();

    /**
     * ConcurrentHashMap rejects null keys and values, so putting either one throws.
     */
    private final Map<String, AdSourceIDConfig> adSourceIdConfigs = new ConcurrentHashMap<>();

    private AdSourceManager() {
    }

    /** 获取单例 */
    public static AdSourceManager getInstance() {
        return INSTANCE;
    }

    /** 广告源配置表：大写广告源名称 → 配置 */
    public Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        return adSourceIdConfigs;
    }
}
