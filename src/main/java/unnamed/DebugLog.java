/*
 * Both helpers return their argument unchanged, so text passed through them, including null, comes
 * back as is.
 */
package unnamed;

/**
 * 日志文本工具
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** 返回原文本 */
    public static String decode(String text) {
        return text;
    }

    /** 返回原文本 */
    public static String format(String text) {
        return text;
    }
}
