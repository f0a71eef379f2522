/*
 * Process-wide singleton that holds what other classes read: the application context, the style,
 * the auto-finish flag, and the latest permission monitor so that release() can stop it. init()
 * must run first. getContext() stays null until then, and callers such as RepairCounter,
 * RomChecker and ThemeResources use it without checks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.test.rommatch.entity.AutoPermission;

import java.util.List;

/**
 * 权限修复的入口
 */
public class RomMatchManager {

    private static final RomMatchManager INSTANCE = new RomMatchManager();

    public static boolean repairHandled = false;

    private Context context;
    private int style;
    private boolean autoFinish;
    private PermissionMonitor monitor;

    public static RomMatchManager getInstance() {
        return INSTANCE;
    }

    /**
     * 用户已处理过修复
     */
    public static void setRepairHandled(boolean handled) {
        repairHandled = handled;
    }

    /**
     * 初始化
     *
     * @param style      界面风格
     * @param autoFinish 修复后是否自动关闭页面
     */
    public void init(Context context, int style, boolean autoFinish) {
        // Keeps the application context rather than the caller's, so the singleton holds no
        // activity.
        this.context = context.getApplicationContext();
        this.style = style;
        this.autoFinish = autoFinish;
    }

    public Context getContext() {
        return context;
    }

    public int getStyle() {
        return style;
    }

    public boolean isAutoFinish() {
        return autoFinish;
    }

    /**
     * 为这些权限创建申请器
     */
    public PermissionMonitor createRequester(Activity activity, List<AutoPermission> permissions) {
        // Replaces the kept monitor. The caller must still call request() on it before starting.
        monitor = new PermissionMonitor(permissions);
        return monitor;
    }

    /**
     * 停止并丢弃申请器
     */
    public void release() {
        if (monitor != null) {
            monitor.release();
            monitor = null;
        }
    }
}
