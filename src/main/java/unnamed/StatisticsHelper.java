/*
 * Writes tracking events as info log lines under one tag instead of sending them anywhere.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * 统计：不接入统计服务，每个事件写一行日志
 */
public class StatisticsHelper {

    private static final String TAG = "RomMatchStats";

    public static void trackEvent(String page, String event, String value) {
        Log.i(TAG, "event " + page + " " + event + " " + value);
    }

    public static void trackResults(List<? extends PermissionItem> permissions, boolean granted) {
        StringBuilder ids = new StringBuilder();
        for (PermissionItem permission : permissions) {
            ids.append(permission.getId()).append(' ');
        }
        // Ids are separated by spaces and followed by the flag. For example, ids 1 and 3 with true
        // log "results 1 3 true".
        Log.i(TAG, "results " + ids + granted);
    }

    public static void trackPermissionResult(int id, boolean granted) {
        Log.i(TAG, "permission " + id + " " + granted);
    }
}
