/*
 * Shows at most one toast at a time by cancelling the previous one. It also shows a one-shot hint,
 * guarded by a static flag that reset() clears.
 */
package unnamed;

import android.widget.Toast;

/**
 * 提示
 */
public class ToastHelper {

    private static Toast toast;
    private static boolean hintShown = false;

    public static void showToast(String text) {
        cancel();
        // Requires RomMatchManager.init(), since the toast is made with its context.
        toast = Toast.makeText(RomMatchManager.getInstance().getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示一次，reset() 之前不再显示
     */
    public static void showHint(String text) {
        if (hintShown) {
            return;
        }
        hintShown = true;
        showToast(text);
    }

    public static void reset() {
        hintShown = false;
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
