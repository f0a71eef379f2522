package unnamed;

/**
 * 网络策略
 */
public interface NetworkPolicy {
}
