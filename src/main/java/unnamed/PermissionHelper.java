/*
 * Connects the permission list UI to live system state. Tapping a permission that isn't granted
 * opens its settings page. checkPermissions redraws the list, then either reports that everything
 * is granted or starts a once-a-second poll. The poll compares each permission's live state with
 * its stored state and calls onChanged at the first difference. After that it stops, so polling
 * resumes only through another checkPermissions call.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.test.rommatch.adapters.PermissionListAdapter;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.fragment.PermissionListFragment;

import java.util.List;

/**
 * 权限列表的点击与状态监视
 */
public class PermissionHelper {

    private final PermissionListAdapter adapter;
    private final PermissionListFragment fragment;
    private final Runnable onAllGranted;
    /**
     * The poll currently allowed to run; replacing it makes any earlier poll stop at its next
     * tick.
     */
    private Runnable check;

    public PermissionHelper(PermissionListAdapter adapter, PermissionListFragment fragment, Runnable onAllGranted) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.onAllGranted = onAllGranted;
    }

    /**
     * 打开未开启权限的设置页
     */
    public void onItemClick(AutoPermission permission) {
        Context context = fragment.getActivity();
        // Checker value 3 means granted, so there is nothing to open; the default 1 keeps unknown
        // ids clickable.
        if (context == null || PermissionChecker.getPermissionState(context, permission.getId(), 1) == 3) {
            return;
        }
        try {
            fragment.startActivity(PermissionChecker.getSettingsIntent(context, permission.getId()));
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the settings intent, the exception message is shown as a
            // toast instead of crashing.
            ToastHelper.showToast(e.getMessage());
        }
    }

    /**
     * 尚未开启的个数
     */
    public int countPending(List<AutoPermission> permissions) {
        int count = 0;
        for (AutoPermission permission : permissions) {
            // Anything but 1 counts, so unchecked (0) and denied (3) are both pending; an empty
            // list gives 0.
            if (permission.getState() != 1) {
                count++;
            }
        }
        return count;
    }

    public boolean hasPending(List<AutoPermission> permissions) {
        return countPending(permissions) > 0;
    }

    /**
     * 刷新各行；全部开启时执行 onAllGranted，否则在页面可见期间每秒比对一次实时状态，有变化时执行 onChanged
     */
    public void checkPermissions(List<AutoPermission> permissions, Runnable onChanged) {
        // Redraws first, so rows show the states set before this call even when everything is
        // granted.
        adapter.notifyDataSetChanged();
        if (!hasPending(permissions)) {
            // Returns without scheduling a poll.
            onAllGranted.run();
            return;
        }
        check = new Runnable() {
            @Override
            public void run() {
                // A replaced poll, or one ticking while the page isn't resumed, ends here without
                // rescheduling, so polling stays off until checkPermissions runs again.
                if (check != this || !PermissionListFragment.resumed) {
                    return;
                }
                for (AutoPermission permission : permissions) {
                    // Maps checker values back to AutoPermission states: checker 3 (granted)
                    // becomes 1, and anything else, including the default 1 for a null activity,
                    // becomes 3.
                    int state = PermissionChecker.getPermissionState(fragment.getActivity(), permission.getId(), 1) == 3 ? 1 : 3;
                    if (state != permission.getState()) {
                        // Stops at the first mismatch without rescheduling; for example, a stored
                        // 3 whose live state is now granted triggers onChanged once.
                        onChanged.run();
                        return;
                    }
                }
                // No change was found, so the same poll checks again one second later.
                UiHandler.postDelayed(this, 1000);
            }
        };
        UiHandler.postDelayed(check, 1000);
    }
}
