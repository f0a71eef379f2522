/*
 * Tests the permission list page on its own. They cover which rows and states it shows, how its
 * title counts missing permissions, what a row tap and the close button do, how repair state
 * survives recreation, and the checker methods the page relies on. Each test first sets the system
 * permission flags, then launches the page and inspects its views or fragment fields.
 */
package com.test.rommatch.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.test.rommatch.R;
import com.test.rommatch.ScreenTestBase;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.entity.AutoPermission;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.PermissionChecker;
import unnamed.PermissionRepository;
import unnamed.RepairCounter;
import unnamed.ServiceChecker;

public class PermissionListFragmentTest extends ScreenTestBase {

    /**
     * With overlay and battery missing and notifications on, the page shows three rows in
     * repository order and a title of 2 drawn in the highlight color, and its tips mention repair.
     * A one-item extra then limits the list to id 3.
     */
    @Test
    public void opensListWithStatesCountAndAppName() {
        system(false, true, false, false);
        launch();
        assertEquals(Arrays.asList("悬浮窗 未开启", "通知 已开启", "后台运行 未开启"), rows());
        CharSequence title = ((TextView) controller.get().findViewById(R.id.fragment_permission_list_title)).getText();
        assertEquals("2", title.toString());
        ForegroundColorSpan[] spans = ((Spanned) title).getSpans(0, 1, ForegroundColorSpan.class);
        assertEquals(app.getColor(R.color.rommatch_highlight), spans[0].getForegroundColor());
        assertTrue(text(R.id.fragment_permission_list_tips).contains("权限修复"));

        // subList(2, 3) holds only the third permission, copied into an ArrayList so it can go
        // into the intent.
        ArrayList<AutoPermission> one = new ArrayList<>(PermissionRepository.getAllPermissions().subList(2, 3));
        launch(new Intent(app, PermissionListActivity.class).putParcelableArrayListExtra(PermissionListActivity.EXTRA_PERMISSIONS, one));
        assertEquals(Arrays.asList("后台运行 未开启"), rows());
    }

    /**
     * EXTRA_INDEX is a list position: 1 shows the second permission and is kept in the fragment's
     * index.
     */
    @Test
    public void opensOnePermissionByIndex() {
        system(false, false, false, false);
        launch(new Intent(app, PermissionListActivity.class).putExtra(PermissionListActivity.EXTRA_INDEX, 1));
        assertEquals(Arrays.asList("通知 未开启"), rows());
        assertEquals(1, fragment().index);
    }

    /**
     * Row 1 is notifications. Tapping it opens this app's notification settings, and after
     * granting and returning the row's state is read again.
     */
    @Test
    public void tappingRowOpensItsSettingsPage() {
        system(false, false, true, false);
        launch();
        // Clears the starts made during launch, so the next one read comes from the tap.
        shadowOf(app).clearNextStartedActivities();
        ((android.view.ViewGroup) controller.get().findViewById(R.id.permission_list_rv)).getChildAt(1).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, page.getAction());
        assertEquals(app.getPackageName(), page.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        system(false, true, true, false);
        comeBack();
        assertEquals("通知 已开启", rows().get(1));
    }

    /**
     * Close finishes with RESULT_CANCELED while anything is missing, and with RESULT_OK when all
     * three are on. The second case grants after launch, so the check happens at close time.
     */
    @Test
    public void closeReportsWhetherAllAreGranted() {
        system(false, true, false, false);
        Activity activity = launch();
        click(R.id.close_iv);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        activity = launch();
        system(true, true, true, false);
        click(R.id.close_iv);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * After one repair the counter is 1. A recreated page marks needsRecheck, and a repair click
     * then opens nothing and leaves the counter at 1.
     */
    @Test
    public void recreationKeepsRepairState() {
        system(false, true, false, false);
        launch();
        click(R.id.fragment_permission_list_repair);
        assertEquals(1, RepairCounter.getCount());
        controller.recreate();
        idle(0);
        shadowOf(app).clearNextStartedActivities();

        assertTrue(fragment().needsRecheck);
        click(R.id.fragment_permission_list_repair);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, RepairCounter.getCount());
    }

    /**
     * The third argument is the fallback, returned for the unknown id 9 and for a null context.
     * Known ids report their live state: 3 for the granted overlay and 1 for missing
     * notifications.
     */
    @Test
    public void permissionStateIsReadLiveOrDefaults() {
        system(true, false, false, false);
        assertEquals(3, PermissionChecker.getPermissionState(app, 1, 0));
        assertEquals(1, PermissionChecker.getPermissionState(app, 2, 0));
        assertEquals(7, PermissionChecker.getPermissionState(app, 9, 7));
        assertEquals(7, PermissionChecker.getPermissionState(null, 1, 7));
    }

    /**
     * Passed states are replaced by live ones. Only the overlay is granted, so it moves to the end
     * despite its passed state 1. sortPermissions sorts the given list in place and returns that
     * same list.
     */
    @Test
    public void sortPutsGrantedRowsLastInTheAdaptersOwnList() {
        system(true, false, false, false);
        ArrayList<AutoPermission> list = new ArrayList<>(Arrays.asList(
                new AutoPermission(1, "悬浮窗", 1), new AutoPermission(2, "通知", 3), new AutoPermission(3, "后台运行", 0)));
        launch(new Intent(app, PermissionListActivity.class).putParcelableArrayListExtra(PermissionListActivity.EXTRA_PERMISSIONS, list));
        assertEquals(Arrays.asList("通知 未开启", "后台运行 未开启", "悬浮窗 已开启"), rows());
        assertSame(list, PermissionChecker.sortPermissions(list));
    }

    /**
     * Only entries that start with this package and a slash count; another package's service, or a
     * null context, gives false.
     */
    @Test
    public void serviceIsOnlyEnabledForThisPackage() {
        system(false, false, false, true);
        assertTrue(ServiceChecker.isServiceEnabled(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.other/.Service");
        assertFalse(ServiceChecker.isServiceEnabled(app));
        assertFalse(ServiceChecker.isServiceEnabled(null));
    }

    /**
     * Granting overlay and battery after launch leaves only notifications, both in the fragment's
     * list and in the view.
     */
    @Test
    public void removeGrantedPermissionsRemovesExactlyTheGrantedRows() {
        system(false, false, false, false);
        launch();
        system(true, false, true, false);
        fragment().removeGrantedPermissions();
        assertEquals(1, fragment().permissions.size());
        assertEquals("通知", fragment().permissions.get(0).getName());
        assertEquals(1, rows().size());
    }
}
