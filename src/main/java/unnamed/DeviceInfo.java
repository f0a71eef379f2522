/*
 * Joins RomInfo's name and version with a single space into a ROM description.
 */
package unnamed;

/**
 * 设备信息
 */
public class DeviceInfo {

    /**
     * 系统名称与版本，以空格相连
     */
    public static String getRomDescription() {
        return RomInfo.getName() + " " + RomInfo.getVersion();
    }
}
