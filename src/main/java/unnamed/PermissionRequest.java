/*
 * Carries the callback for one run and starts the monitor that PermissionMonitor.request() bound
 * to it.
 */
package unnamed;

/**
 * 一次权限申请，持有回调，由绑定的申请器执行
 */
public class PermissionRequest {

    PermissionMonitor.Callback callback;
    PermissionMonitor monitor;

    public void setCallback(PermissionMonitor.Callback callback) {
        this.callback = callback;
    }

    /**
     * 开始申请，尚未绑定申请器时什么也不做
     */
    public void start() {
        if (monitor != null) {
            monitor.start();
        }
    }
}
