/*
 * Holds the elapsed-realtime instant of the last start(); it is zero until start() is called.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 记录修复开始的时间
 */
public class RepairTimer {

    private static long startTime;

    public static void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static long getStartTime() {
        return startTime;
    }
}
