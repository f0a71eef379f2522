/*
 * Keeps one status per permission id and shows them in a top-of-screen application overlay window
 * that lists every repository permission with its status text. show() and dismiss() set whether
 * the overlay is wanted, and suspend() and resume() hide it temporarily. attach() adds the window
 * only when it is wanted, not suspended, not already added and a context exists. updateStatus()
 * always stores the status but rewrites the text only while the window is attached; otherwise the
 * stored value appears at the next attach. Tapping the window dismisses it and tells the
 * registered fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.fragment.PermissionListFragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 修复进度悬浮窗，列出每个权限的修复状态：0 等待，1 完成，2 失败
 */
public class PermissionProgressOverlay {

    private static final PermissionProgressOverlay INSTANCE = new PermissionProgressOverlay();
    /**
     * Indexed by status, so only 0, 1 and 2 are valid; any other stored value makes buildText
     * throw.
     */
    private static final int[] STATUS_TEXTS = {R.string.status_waiting, R.string.status_done, R.string.status_failed};

    /**
     * Nothing in this class clears these, so statuses persist across dismiss and show.
     */
    private final Map<Integer, Integer> statuses = new HashMap<>();
    /**
     * Held weakly so the singleton does not keep the fragment alive. It starts empty, so a tap
     * before setFragment only dismisses.
     */
    private WeakReference<PermissionListFragment> fragment = new WeakReference<>(null);
    /**
     * Non-null exactly while the window is added.
     */
    private TextView view;
    private boolean showing;
    private boolean suspended;

    public static PermissionProgressOverlay getInstance() {
        return INSTANCE;
    }

    public void setFragment(WeakReference<PermissionListFragment> fragment) {
        this.fragment = fragment;
    }

    public void updateStatus(int id, int status) {
        statuses.put(id, status);
        if (view != null) {
            view.setText(buildText(view.getContext()));
        }
    }

    public void show() {
        showing = true;
        attach();
    }

    public void dismiss() {
        showing = false;
        detach();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 暂时隐藏，resume() 之前不再显示
     */
    public void suspend() {
        suspended = true;
        detach();
    }

    public void resume() {
        suspended = false;
        attach();
    }

    private void attach() {
        Context context = RomMatchManager.getInstance().getContext();
        // Each guard makes attach() a no-op, which lets both show() and resume() call it. For
        // example, show() while suspended only sets showing, and a later resume() adds the window.
        if (!showing || suspended || view != null || context == null) {
            return;
        }
        view = new TextView(context);
        view.setBackgroundColor(Color.argb(230, 33, 33, 33));
        view.setTextColor(Color.WHITE);
        view.setPadding(32, 32, 32, 32);
        view.setText(buildText(context));
        view.setOnClickListener(clicked -> {
            dismiss();
            // Looked up at tap time, since the fragment may have been collected or replaced by
            // then.
            PermissionListFragment listFragment = fragment.get();
            if (listFragment != null) {
                listFragment.markDismissed();
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        context.getSystemService(WindowManager.class).addView(view, params);
    }

    private void detach() {
        if (view != null) {
            // Removed through the view's own context, which is the context that added it.
            view.getContext().getSystemService(WindowManager.class).removeView(view);
            view = null;
        }
    }

    private String buildText(Context context) {
        StringBuilder text = new StringBuilder(context.getString(R.string.repairing));
        for (AutoPermission permission : PermissionRepository.getAllPermissions()) {
            Integer status = statuses.get(permission.getId());
            // Each line is the name, two spaces and the status text, and an id with no stored
            // status shows as waiting. For example, statuses {2: 1} give id 1 waiting, id 2 done
            // and id 3 waiting.
            text.append('\n').append(permission.getName()).append("  ")
                    .append(context.getString(STATUS_TEXTS[status == null ? 0 : status]));
        }
        return text.toString();
    }
}
