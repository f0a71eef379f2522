/*
 * Process-wide registry from position id to its PositionConfigBean. It is backed by a synchronized
 * map, so puts and gets from different threads don't corrupt it. Putting the same id again
 * replaces the earlier config.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告位配置表
 */
public final class AdPositionConfigs {
    private static final Map<String, PositionConfigBean> CONFIGS = Collections.synchronizedMap(new HashMap<>());

    private AdPositionConfigs() {
    }

    /** 获取广告位配置，没有则返回 null */
    public static PositionConfigBean getPositionConfig(String positionId) {
        return CONFIGS.get(positionId);
    }

    /** 登记广告位配置 */
    public static void putPositionConfig(String positionId, PositionConfigBean config) {
        CONFIGS.put(positionId, config);
    }
}
