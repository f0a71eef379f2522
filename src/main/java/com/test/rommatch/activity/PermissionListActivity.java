/*
 * Hosts the permission list fragment and gathers the result of a repair run, returning each
 * permission's latest state to the caller. On first creation it builds the fragment either from a
 * list index or from a parcelled permission list. If neither is given, it falls back to every
 * permission in PermissionRepository. The public methods switch the title between repairing and
 * result, record states, and closeWithResult returns the recorded states.
 */
package com.test.rommatch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.fragment.PermissionListFragment;

import java.util.ArrayList;

import unnamed.GuideConstants;
import unnamed.PermissionRepository;

/**
 * 权限列表页，承载 PermissionListFragment
 */
public class PermissionListActivity extends Activity {

    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_STATES = "states";

    /**
     * Static, so it is shared by all instances and stays true for the rest of the process once any
     * repair has started; nothing here resets it.
     */
    public static boolean repairStarted = false;

    /**
     * Keys are permission ids as strings and values are states; a later update for the same id
     * overwrites the earlier one.
     */
    private final Bundle permissionStates = new Bundle();
    private boolean repairFinished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_list);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        Intent intent = getIntent();
        boolean autoRepair = intent.getBooleanExtra(GuideConstants.KEY_AUTO_REPAIR, false);
        PermissionListFragment fragment;
        // An index extra takes priority over a permissions list, even when both are present.
        if (intent.hasExtra(EXTRA_INDEX)) {
            fragment = PermissionListFragment.newInstanceWithIndex(intent.getIntExtra(EXTRA_INDEX, 0), autoRepair);
        } else {
            // A missing list extra yields null, which falls back to the full permission set below.
            ArrayList<AutoPermission> permissions = intent.getParcelableArrayListExtra(EXTRA_PERMISSIONS);
            fragment = PermissionListFragment.newInstanceWithList(
                    permissions != null ? permissions : PermissionRepository.getAllPermissions(), autoRepair);
        }
        getFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    /**
     * 显示正在修复
     */
    public void showRepairing() {
        repairStarted = true;
        setTitle(R.string.repairing);
    }

    /**
     * 显示修复结果
     */
    public void showResult() {
        repairFinished = true;
        setTitle(R.string.repair_result);
    }

    public boolean isRepairFinished() {
        return repairFinished;
    }

    /**
     * 记录某个权限最新的修复状态
     */
    public void updatePermissionState(int id, int state) {
        permissionStates.putInt(String.valueOf(id), state);
    }

    /**
     * 带着各权限的修复状态关闭页面
     */
    public void closeWithResult(boolean granted) {
        // The result code depends only on granted; the states bundle is attached either way, for
        // example key "2" with value 3 after updatePermissionState(2, 3).
        setResult(granted ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra(EXTRA_STATES, permissionStates));
        finish();
    }
}
