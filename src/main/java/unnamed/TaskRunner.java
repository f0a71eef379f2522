package unnamed;

/**
 * 任务执行器
 */
public interface TaskRunner<T> {
}
