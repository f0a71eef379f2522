/*
 * Posts delayed work onto the main thread's looper, from any calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务
 */
public class UiHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
