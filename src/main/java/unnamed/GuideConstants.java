package unnamed;

/**
 * 引导相关常量
 */
public class GuideConstants {

    /**
     * 打开页面后是否自动开始修复
     */
    public static final String KEY_AUTO_REPAIR = "rommatch_auto_repair";

    /**
     * 引导页的文字
     */
    public static final String GUIDE_MESSAGE = "请在打开的设置页中开启对应的权限，完成后返回即可";
}
