/*
 * Looks up an installed app's user-visible label through PackageManager. It falls back to an empty
 * string for a null context or a package that isn't found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppInfoUtils {

    /**
     * 应用名称，无法获取时返回空串
     */
    public static String getAppName(Context context, String packageName) {
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 requests no extra metadata; only the label is read.
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
