package unnamed;

/**
 * 编解码策略
 */
public interface CodecPolicy {
}
