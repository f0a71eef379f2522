/*
 * Holds a process-wide default ad source key in a volatile static; it is null until
 * setDefaultSourceKey is first called.
 */
package unnamed;

/**
 * 配置中心
 */
public class ConfigCenter {
    private static volatile String defaultSourceKey;

    /** 请求处理器 */
    public interface RequestHandler {
    }

    /** 默认广告源 key */
    public static String getDefaultSourceKey() {
        return defaultSourceKey;
    }

    /** 设置默认广告源 key */
    public static void setDefaultSourceKey(String sourceKey) {
        defaultSourceKey = sourceKey;
    }
}
