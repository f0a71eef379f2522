/*
 * Counts repair runs under its own key, in the same preferences file as the ROM rules.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 一键修复的次数，保存在应用的 SharedPreferences 中
 */
public class RepairCounter {

    private static final String KEY_COUNT = "repair_count";

    private static SharedPreferences getPreferences() {
        return RomMatchManager.getInstance().getContext().getSharedPreferences(RomChecker.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getCount() {
        return getPreferences().getInt(KEY_COUNT, 0);
    }

    public static void increase() {
        // Reads, then writes. apply() updates the in-memory value at once, so the next getCount()
        // sees the increase. Requires RomMatchManager.init() first.
        getPreferences().edit().putInt(KEY_COUNT, getCount() + 1).apply();
    }
}
