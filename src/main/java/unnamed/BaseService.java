package unnamed;

/**
 * 基础服务
 */
public interface BaseService {
}
