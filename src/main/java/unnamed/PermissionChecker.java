/*
 * Reads live permission status for three fixed ids: 1 overlay, 2 notifications, 3
 * battery-optimization exemption. It also builds the matching system settings intent and orders a
 * list so permissions needing attention come first. getPermissionState returns 3 for granted and 1
 * for not granted, and PermissionHelper maps these back into AutoPermission states.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * 读取权限的实时状态
 */
public class PermissionChecker {

    /**
     * 已开启返回 3，未开启返回 1，无法读取时返回 defaultState
     */
    public static int getPermissionState(Context context, int id, int defaultState) {
        // A null context and any id other than 1 to 3 both yield defaultState, so callers choose
        // what unknown means; PermissionHelper passes 1.
        if (context == null) {
            return defaultState;
        }
        boolean granted;
        if (id == 1) {
            // Settings.canDrawOverlays requires API level 23 or newer.
            granted = Settings.canDrawOverlays(context);
        } else if (id == 2) {
            granted = context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        } else if (id == 3) {
            // True when the system exempts this app's own package from battery optimization.
            granted = context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
        } else {
            return defaultState;
        }
        return granted ? 3 : 1;
    }

    /**
     * 原地排序，未开启的在前，其余保持原顺序
     */
    public static ArrayList<AutoPermission> sortPermissions(ArrayList<AutoPermission> permissions) {
        // States other than 1 get key 0 and state 1 gets key 1. The sort is stable, so states [1,
        // 3, 0, 1] become [3, 0, 1, 1], with equal keys keeping their order.
        permissions.sort(Comparator.comparingInt(permission -> permission.getState() == 1 ? 1 : 0));
        return permissions;
    }

    /**
     * 权限的设置页，未知的权限返回 null
     */
    public static Intent getSettingsIntent(Context context, int id) {
        // Only the overlay intent uses this package URI; the notification intent names the package
        // in an extra, and the battery intent opens the general list.
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        if (id == 1) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
        }
        if (id == 2) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        if (id == 3) {
            return new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        }
        // Unknown ids get null, so callers need a null check before launching.
        return null;
    }
}
