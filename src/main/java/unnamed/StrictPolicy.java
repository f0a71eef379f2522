package unnamed;

/**
 * 严格模式策略
 */
public interface StrictPolicy<T> {
}
