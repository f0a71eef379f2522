package unnamed;

/**
 * 设置处理器
 */
public interface SettingsHandler {
}
