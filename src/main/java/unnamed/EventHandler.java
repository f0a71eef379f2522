package unnamed;

/**
 * 事件处理器
 */
public interface EventHandler {
}
