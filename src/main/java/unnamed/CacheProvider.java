package unnamed;

/**
 * 缓存提供者
 */
public interface CacheProvider {
}
