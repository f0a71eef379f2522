package unnamed;

/**
 * 回调处理器
 */
public interface CallbackHandler<T> {
}
