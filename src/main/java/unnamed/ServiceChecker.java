/*
 * Decides whether this app has an accessibility service enabled by scanning the system's
 * colon-separated list of enabled service components.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * 检查本应用的无障碍服务是否开启
 */
public class ServiceChecker {

    public static boolean isServiceEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (services == null) {
            return false;
        }
        for (String service : services.split(":")) {
            // Matching the package plus a slash skips longer package names: with package com.app,
            // com.app/.S matches but com.app2/.S does not.
            if (service.startsWith(context.getPackageName() + "/")) {
                return true;
            }
        }
        return false;
    }
}
