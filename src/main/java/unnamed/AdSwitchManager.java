/*
 * Tracks which position ids are switched off. All positions start enabled and stay so until
 * setEnabled(id, false) is called. Each instance has its own set, so the base singleton and
 * subclasses such as AdChannelSwitch switch independently.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 广告源开关：按广告位关闭
 */
public class AdSwitchManager {
    private static final AdSwitchManager INSTANCE = new AdSwitchManager();

    private final Set<String> disabledPositions = Collections.synchronizedSet(new HashSet<>());

    protected AdSwitchManager() {
    }

    /** 获取单例 */
    public static AdSwitchManager getInstance() {
        return INSTANCE;
    }

    /** 广告位未被关闭时为 true */
    public boolean isEnabled(String positionId, PositionConfigBean config) {
        // Only the position id decides; the config argument is not consulted.
        return !disabledPositions.contains(positionId);
    }

    /** 打开或关闭广告位 */
    public void setEnabled(String positionId, boolean enabled) {
        // Set semantics make repeated calls harmless: disabling a position twice still needs only
        // one enable.
        if (enabled) {
            disabledPositions.remove(positionId);
        } else {
            disabledPositions.add(positionId);
        }
    }
}
