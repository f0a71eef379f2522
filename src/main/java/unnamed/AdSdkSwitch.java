/*
 * Global on/off flag held in a volatile static, so a change on any thread is seen by later
 * readers; it starts enabled.
 */
package unnamed;

/**
 * SDK 广告源总开关，默认打开
 */
public final class AdSdkSwitch {
    private static volatile boolean enabled = true;

    private AdSdkSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
