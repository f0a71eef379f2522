/*
 * A separate AdSwitchManager instance with its own set, so positions disabled here are tracked
 * apart from those disabled on AdSwitchManager.getInstance().
 */
package unnamed;

/**
 * 渠道广告源开关
 */
public class AdChannelSwitch extends AdSwitchManager {
    private static final AdChannelSwitch INSTANCE = new AdChannelSwitch();

    private AdChannelSwitch() {
    }

    /** 获取单例 */
    public static AdChannelSwitch getInstance() {
        return INSTANCE;
    }
}
