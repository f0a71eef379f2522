package unnamed;

/**
 * 基础任务
 */
public interface BaseTask {
}
