package unnamed;

/**
 * 请求策略
 */
public interface RequestPolicy {
}
