/*
 * Lazily created singleton that logs the time since RepairTimer.start() as a repair duration
 * event.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 一次修复会话，结束时上报耗时
 */
public class SessionTracker {

    private static SessionTracker instance;

    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    /**
     * 上报自 RepairTimer.start() 起的修复耗时
     */
    public void finish() {
        // If RepairTimer.start() never ran, the reported value is the whole elapsed realtime.
        StatisticsHelper.trackEvent("repair", "duration", String.valueOf(SystemClock.elapsedRealtime() - RepairTimer.getStartTime()));
    }

    public void release() {
        // The next getInstance() call creates a fresh tracker.
        instance = null;
    }
}
