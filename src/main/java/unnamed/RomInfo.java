/*
 * Reports the device manufacturer and the build display string from Build.
 */
package unnamed;

import android.os.Build;

/**
 * 系统的名称和版本
 */
public class RomInfo {

    public static String getName() {
        return Build.MANUFACTURER;
    }

    public static String getVersion() {
        return Build.DISPLAY;
    }
}
