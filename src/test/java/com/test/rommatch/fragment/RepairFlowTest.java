/*
 * Tests the one-tap repair flow of the permission page. They cover which settings page opens first
 * and what follows with and without this app's accessibility service. They also cover how the page
 * and overlay change on each return, how the page finishes, and how ROM rules, auto options and
 * helpers alter the flow. comeBack() simulates returns from settings pages, and idle() lets
 * delayed steps run.
 */
package com.test.rommatch.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.test.rommatch.R;
import com.test.rommatch.ScreenTestBase;
import com.test.rommatch.activity.HosGuideActivity;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

import unnamed.GuideConstants;
import unnamed.PermissionProgressOverlay;
import unnamed.RepairCounter;
import unnamed.RomChecker;
import unnamed.RomMatchManager;
import unnamed.ToastHelper;

public class RepairFlowTest extends ScreenTestBase {

    /**
     * Without the service, repair opens only the first missing page, the overlay one, and counts
     * one run. Within 500 ms it also opens the guide page with the standard message.
     */
    @Test
    public void repairWithoutServiceOpensFirstPageThenGuide() {
        system(false, true, false, false);
        launch();
        click(R.id.fragment_permission_list_repair);
        assertEquals(Arrays.asList(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), started());
        assertEquals(1, RepairCounter.getCount());
        // Lets the delayed guide start run.
        idle(500);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(GuideConstants.GUIDE_MESSAGE, guide.getStringExtra(PermissionGuideActivity.EXTRA_MESSAGE));
    }

    /**
     * With the service on and the overlay already granted, repair opens notification settings
     * first and shows the progress overlay. Granting and returning drops that row, marks it done
     * in the overlay and opens battery settings.
     */
    @Test
    public void repairWithServiceShowsProgressAndClosesAtTheEnd() {
        system(true, false, false, true);
        PermissionListActivity activity = launch();
        click(R.id.fragment_permission_list_repair);
        assertEquals(Arrays.asList(Settings.ACTION_APP_NOTIFICATION_SETTINGS), started());
        assertTrue(PermissionProgressOverlay.getInstance().isShowing());
        assertEquals(app.getString(R.string.repairing), activity.getTitle().toString());
        assertTrue(PermissionListActivity.repairStarted);

        system(true, true, false, true);
        comeBack();
        assertEquals(Arrays.asList("后台运行 未开启"), rows());
        assertTrue(overlayText().contains("通知  完成"));
        assertEquals(app.getString(R.string.repair_result), activity.getTitle().toString());
        // started() emptied the queue earlier, so only the battery page is seen here.
        assertEquals(Arrays.asList(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), started());

        // Returning with battery still off ends the run. The page finishes with RESULT_CANCELED
        // and per-id states keyed by the id as text, and the overlay is dismissed.
        comeBack();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Bundle states = shadowOf(activity).getResultIntent().getBundleExtra(PermissionListActivity.EXTRA_STATES);
        assertEquals(1, states.getInt("2"));
        assertEquals(0, states.getInt("3"));
        assertFalse(PermissionProgressOverlay.getInstance().isShowing());
    }

    /**
     * With one earlier repair already counted, granting two permissions during repair and
     * returning leaves only the battery row and an empty repair button text.
     */
    @Test
    public void comingBackRereadsStatesAndRemovesGrantedRowsWhenRepairIsOver() {
        system(false, false, false, false);
        RepairCounter.increase();
        launch();
        click(R.id.fragment_permission_list_repair);
        system(true, true, false, false);
        comeBack();
        assertEquals(Arrays.asList("后台运行 未开启"), rows());
        assertEquals("", text(R.id.fragment_permission_list_repair));
    }

    /**
     * While it stays in front, the page picks up a change within 1000 ms: granting the overlay
     * drops the title count from 2 to 1.
     */
    @Test
    public void watchRefreshesScreenWhenStateChangesInFront() {
        system(false, true, false, false);
        launch();
        assertEquals("2", text(R.id.fragment_permission_list_title));
        system(true, true, false, false);
        idle(1000);
        assertEquals("1", text(R.id.fragment_permission_list_title));
    }

    /**
     * With autoFinish set through init, a single repair attempt that leaves the overlay off still
     * closes the page on return.
     */
    @Test
    public void autoFinishClosesAfterFirstTry() {
        RomMatchManager.getInstance().init(app, 0, true);
        system(false, true, true, false);
        Activity activity = launch();
        click(R.id.fragment_permission_list_repair);
        comeBack();
        assertTrue(activity.isFinishing());
    }

    /**
     * KEY_AUTO_REPAIR in the launch intent starts repair without a click, which opens overlay
     * settings and counts one run.
     */
    @Test
    public void autoRepairStartsByItself() {
        system(false, true, true, false);
        launch(new Intent(app, PermissionListActivity.class).putExtra(GuideConstants.KEY_AUTO_REPAIR, true));
        assertTrue(started().contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        assertEquals(1, RepairCounter.getCount());
    }

    /**
     * Returning without granting keeps the overlay row shown as missing, sets its state to 3 and
     * shows one toast. A second page whose repair ends with everything granted finishes with
     * RESULT_OK.
     */
    @Test
    public void requestEndMarksSkippedRowsOrCloses() {
        system(false, true, true, false);
        launch();
        click(R.id.fragment_permission_list_repair);
        comeBack();
        assertEquals("悬浮窗 未开启", rows().get(0));
        assertEquals(3, fragment().permissions.get(0).getState());
        assertEquals(1, ShadowToast.shownToastCount());

        Activity activity = launch();
        click(R.id.fragment_permission_list_repair);
        system(true, true, true, false);
        comeBack();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * checkActivities(true) makes Robolectric refuse intents that nothing resolves, so the overlay
     * page fails to open. The row gets state 3, and closing reports 2 for id 1.
     */
    @Test
    public void pageThatCannotOpenReportsFailure() {
        shadowOf(app).checkActivities(true);
        system(false, true, true, false);
        Activity activity = launch();
        click(R.id.fragment_permission_list_repair);
        assertEquals(3, fragment().permissions.get(0).getState());
        click(R.id.close_iv);
        Bundle states = shadowOf(activity).getResultIntent().getBundleExtra(PermissionListActivity.EXTRA_STATES);
        assertEquals(2, states.getInt("1"));
    }

    /**
     * Two hints before reset show one toast; after reset, the next hint shows again.
     */
    @Test
    public void hintShowsOnceUntilReset() {
        ToastHelper.showHint("a");
        ToastHelper.showHint("a");
        assertEquals(1, ShadowToast.shownToastCount());
        ToastHelper.reset();
        ToastHelper.showHint("a");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * show() during suspend adds no window, and resume() adds exactly one. Tapping it dismisses
     * the overlay, removes the window and marks the fragment.
     */
    @Test
    public void overlayStaysHiddenWhileSuspendedAndTapDismissesIt() {
        system(true, true, true, false);
        launch();
        PermissionProgressOverlay overlay = PermissionProgressOverlay.getInstance();
        overlay.suspend();
        overlay.show();
        assertTrue(overlayViews().isEmpty());
        overlay.resume();
        assertEquals(1, overlayViews().size());

        overlayViews().get(0).performClick();
        assertFalse(overlay.isShowing());
        assertTrue(overlayViews().isEmpty());
        // Holds only if the page passed its fragment to setFragment, since the tap reaches the
        // fragment through that weak reference.
        assertTrue(fragment().dismissPending);
    }

    /**
     * Rules accumulate across the three launches because each commit writes to the same file. With
     * guide_page false, the step 1 host guide opens within 500 ms; adding quick_guide opens the
     * permission guide within 200 ms; adding repair_disabled makes repair start nothing.
     */
    @Test
    public void romRulesChooseTheGuide() {
        system(false, true, true, false);
        rules().putBoolean("guide_page", false).commit();
        launch();
        click(R.id.fragment_permission_list_repair);
        idle(500);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(HosGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(1, guide.getIntExtra(HosGuideActivity.EXTRA_STEP, 0));

        rules().putBoolean("quick_guide", true).commit();
        launch();
        click(R.id.fragment_permission_list_repair);
        idle(200);
        assertEquals(PermissionGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        rules().putBoolean("repair_disabled", true).commit();
        launch();
        // Clears the starts made during launch, so only the repair click's starts would be seen.
        shadowOf(app).clearNextStartedActivities();
        click(R.id.fragment_permission_list_repair);
        idle(500);
        assertTrue(started().isEmpty());
    }

    /**
     * Writes to the file that RomChecker reads on every query, so a commit applies to the next
     * launch.
     */
    private android.content.SharedPreferences.Editor rules() {
        return app.getSharedPreferences(RomChecker.PREFS_NAME, Context.MODE_PRIVATE).edit();
    }

    /**
     * Takes the windows from the shadow window manager and keeps only TextViews, the type the
     * overlay adds.
     */
    private List<View> overlayViews() {
        List<View> views = new java.util.ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews());
        views.removeIf(view -> !(view instanceof TextView));
        return views;
    }

    private String overlayText() {
        // Assumes the overlay is the only TextView window.
        return ((TextView) overlayViews().get(0)).getText().toString();
    }
}
