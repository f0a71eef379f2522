/*
 * Shared setup for the permission page tests. It resets static page flags before each test and
 * dismisses the overlay singleton after it. Its helpers set system permission states through
 * Robolectric shadows, launch the page, simulate a return from a settings page, click, and read
 * texts, rows and started activities. Tests call system() before or between launches to decide
 * which permissions the page sees as granted.
 */
package com.test.rommatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.fragment.PermissionListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionProgressOverlay;

/**
 * 权限页测试的公共部分：系统中各权限的开关与页面的启动
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected Application app;
    protected ActivityController<PermissionListActivity> controller;

    @Before
    public void resetState() {
        // These flags are static, so each test starts with them false whatever earlier tests did.
        app = RuntimeEnvironment.getApplication();
        PermissionListActivity.repairStarted = false;
        PermissionListFragment.resumed = false;
    }

    @After
    public void dismissOverlay() {
        // The overlay is a singleton; without this, a later test could start with it still
        // showing.
        PermissionProgressOverlay.getInstance().dismiss();
    }

    /**
     * 设置系统中悬浮窗、通知、后台运行三项权限与无障碍服务的状态
     */
    protected void system(boolean overlay, boolean notification, boolean battery, boolean service) {
        // Each flag drives one check: the overlay permission, notifications, ignored battery
        // optimizations, and whether this package's accessibility service is listed.
        ShadowSettings.setCanDrawOverlays(overlay);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(notification);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), battery);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                service ? app.getPackageName() + "/.RepairService" : "");
    }

    protected PermissionListActivity launch(Intent intent) {
        // setup() drives create, start, resume and visible, so the page is ready when this
        // returns.
        controller = Robolectric.buildActivity(PermissionListActivity.class, intent).setup();
        return controller.get();
    }

    protected PermissionListActivity launch() {
        return launch(new Intent(app, PermissionListActivity.class));
    }

    protected PermissionListFragment fragment() {
        return (PermissionListFragment) controller.get().getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * 从设置页回到本页
     */
    protected void comeBack() {
        // This lifecycle sequence is what a return from a settings page produces, and the resume
        // reaches PermissionMonitor.onActivityResumed. idle(0) then runs anything the page posted.
        controller.pause().stop().restart().start().resume();
        idle(0);
    }

    protected void idle(long millis) {
        // Advances the paused main looper by the given time and runs the tasks due by then; 0 runs
        // only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void click(int id) {
        // idle(0) after the click runs any work the click posted.
        controller.get().findViewById(id).performClick();
        idle(0);
    }

    protected String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    /**
     * 每行的“名称 状态”
     */
    protected List<String> rows() {
        ViewGroup list = controller.get().findViewById(R.id.permission_list_rv);
        list.measure(0, 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.item_permission_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.item_permission_state)).getText());
        }
        return rows;
    }

    /**
     * 取出已启动的页面（动作或类名），按启动的先后排列
     */
    protected List<String> started() {
        List<String> started = new ArrayList<>();
        // getNextStartedActivity hands back the newest start first, so prepending restores start
        // order. The queue is left empty, so later calls see only new starts.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Settings pages are identified by their action, and the app's own screens by short
            // class name.
            started.add(0, intent.getAction() != null ? intent.getAction() : intent.getComponent().getShortClassName());
        }
        return started;
    }
}
