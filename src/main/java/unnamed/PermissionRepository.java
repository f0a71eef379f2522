/*
 * Builds the fixed list of three permissions with ids 1 to 3, and filters it by their live state.
 */
package unnamed;

import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;

/**
 * 应用需要的权限：1 悬浮窗，2 通知，3 后台运行
 */
public class PermissionRepository {

    /**
     * 全部权限，状态均为尚未检测
     */
    public static ArrayList<AutoPermission> getAllPermissions() {
        // Returns a new list on every call, so callers may reorder or edit it freely.
        ArrayList<AutoPermission> permissions = new ArrayList<>();
        permissions.add(new AutoPermission(1, "悬浮窗", 0));
        permissions.add(new AutoPermission(2, "通知", 0));
        permissions.add(new AutoPermission(3, "后台运行", 0));
        return permissions;
    }

    public static AutoPermission getPermission(int index) {
        // index is a list position, not an id: index 1 is id 2.
        return getAllPermissions().get(index);
    }

    /**
     * 当前仍未开启的权限
     */
    public static ArrayList<AutoPermission> getRemainingPermissions() {
        ArrayList<AutoPermission> remaining = new ArrayList<>();
        for (AutoPermission permission : getAllPermissions()) {
            // Uses the application context from RomMatchManager. Before init that context is null,
            // which the tests expect to yield the fallback 1, so all three would count as
            // remaining.
            if (PermissionChecker.getPermissionState(RomMatchManager.getInstance().getContext(), permission.getId(), 1) != 3) {
                remaining.add(permission);
            }
        }
        return remaining;
    }
}
