/*
 * Walks through the given permissions that are not yet granted, opening each one's settings page
 * from the bound activity in turn and reading the result when that activity resumes. request()
 * binds the activity, a PermissionRequest and a listener, and makes the request point back here,
 * so PermissionRequest.start() triggers start(). start() collects the pending items and registers
 * lifecycle callbacks. next() opens one page and returns, and onActivityResumed() records the
 * outcome and calls next() again until nothing is pending. The denied count then goes to the
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * 权限申请器：逐个打开未开启权限的设置页，页面返回时读取结果
 */
public class PermissionMonitor implements Application.ActivityLifecycleCallbacks {

    private final List<? extends PermissionItem> permissions;
    /**
     * Items still to be opened, kept in the order of permissions and refilled by each start().
     */
    private final List<PermissionItem> pending = new ArrayList<>();
    private Activity activity;
    private PermissionRequest permissionRequest;
    private IntConsumer listener;
    /**
     * The item whose page is open and awaited; while it is null, resumes are ignored.
     */
    private PermissionItem current;
    /**
     * Items denied, or whose page could not be opened, during the current run.
     */
    private int deniedCount;

    public PermissionMonitor(List<? extends PermissionItem> permissions) {
        this.permissions = permissions;
    }

    /**
     * 绑定到申请，申请开始后从 activity 打开各设置页，结束时把未开启的个数交给 listener
     */
    public void request(Activity activity, PermissionRequest permissionRequest, IntConsumer listener) {
        this.activity = activity;
        this.permissionRequest = permissionRequest;
        this.listener = listener;
        // Nothing runs until PermissionRequest.start(). The request's callback must be set by
        // then, because next() and onActivityResumed() use it without a null check.
        permissionRequest.monitor = this;
    }

    /**
     * 开始逐个申请仍未开启的权限
     */
    void start() {
        pending.clear();
        deniedCount = 0;
        for (PermissionItem permission : permissions) {
            if (!isGranted(permission)) {
                pending.add(permission);
            }
        }
        // Unregistering first keeps this instance registered only once, even when start() runs
        // again.
        activity.unregisterActivityLifecycleCallbacks(this);
        activity.registerActivityLifecycleCallbacks(this);
        next();
    }

    /**
     * 停止申请
     */
    public void release() {
        if (activity != null) {
            activity.unregisterActivityLifecycleCallbacks(this);
        }
        pending.clear();
        current = null;
    }

    private boolean isGranted(PermissionItem permission) {
        // Only state 3 counts as granted; 1 is passed as the fallback state.
        return PermissionChecker.getPermissionState(activity, permission.getId(), 1) == 3;
    }

    private void next() {
        Callback callback = permissionRequest.callback;
        while (!pending.isEmpty()) {
            PermissionItem permission = pending.remove(0);
            callback.onPermissionStart(permission.getId());
            Intent intent = PermissionChecker.getSettingsIntent(activity, permission.getId());
            try {
                activity.startActivity(intent);
                // Set only after startActivity returns, so a launch that throws leaves no item
                // awaited.
                current = permission;
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                deniedCount++;
                callback.onPermissionFailed(permission);
                callback.onPermissionEnd(permission.getId());
            }
        }
        // All items are done, so lifecycle callbacks stop. onFinished fires only while this app's
        // accessibility service is on, but the listener always gets the count.
        activity.unregisterActivityLifecycleCallbacks(this);
        if (ServiceChecker.isServiceEnabled(activity)) {
            callback.onFinished(deniedCount == 0);
        }
        listener.accept(deniedCount);
    }

    @Override
    public void onActivityResumed(@NonNull Activity resumed) {
        // Any resume while no page is awaited changes nothing.
        if (current == null) {
            return;
        }
        PermissionItem permission = current;
        // Cleared first so this item is read once; next() sets it again when it opens another
        // page.
        current = null;
        // With permissions 1, 2 and 3 and only 2 granted, page 1 opens. If 1 is still off on
        // return, deniedCount becomes 1 and page 3 opens. If 3 is then on, the listener gets 1.
        boolean granted = isGranted(permission);
        if (!granted) {
            deniedCount++;
        }
        Callback callback = permissionRequest.callback;
        callback.onPermissionResult(permission, granted, 0);
        callback.onPermissionEnd(permission.getId());
        next();
    }

    @Override
    public void onActivityCreated(@NonNull Activity created, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity started) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity paused) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity saved, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity destroyed) {
    }

    /**
     * 申请过程的回调
     */
    public interface Callback {

        void onPermissionStart(int permissionId);

        void onPermissionResult(@Nullable PermissionItem permission, boolean granted, int type);

        void onPermissionFailed(@NonNull PermissionItem permission);

        void onPermissionEnd(int permissionId);

        void onFinished(boolean allGranted);
    }
}
