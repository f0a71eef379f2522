/*
 * Reads per-device boolean rules from the preferences file named PREFS_NAME on every call, so a
 * rule written there applies to the next query.
 */
package unnamed;

import android.content.Context;

/**
 * 当前机型的修复规则，保存在应用的 SharedPreferences 中
 */
public class RomChecker {

    /**
     * RepairCounter stores its count in this file too.
     */
    public static final String PREFS_NAME = "rom_rules";

    private static boolean getRule(String key, boolean defaultValue) {
        return RomMatchManager.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * 本机型不做修复
     */
    public static boolean isRepairDisabled() {
        return getRule("repair_disabled", false);
    }

    /**
     * 使用快捷引导
     */
    public static boolean useQuickGuide() {
        return getRule("quick_guide", false);
    }

    /**
     * This rule and guide_enabled default to true when unset; the other rules default to false.
     */
    public static boolean hasGuidePage() {
        return getRule("guide_page", true);
    }

    public static boolean isGuideEnabled() {
        return getRule("guide_enabled", true);
    }

    /**
     * 需要按系统名称和版本匹配
     */
    public static boolean needsVersionMatch() {
        return getRule("version_match", false);
    }
}
