/*
 * Shows one numbered step of a HarmonyOS guide. It reuses PermissionGuideActivity's page and its
 * close-on-tap behaviour, but takes its text from a string array instead of an intent message.
 */
package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;

import com.test.rommatch.R;

/**
 * 鸿蒙系统的分步引导页
 */
public class HosGuideActivity extends PermissionGuideActivity {

    public static final String EXTRA_STEP = "step";

    /**
     * 打开第 step 步的引导，从 1 开始
     */
    public static void start(Context context, int step) {
        // Goes through the base launcher, so the NEW_TASK rule for non-activity contexts applies
        // here too.
        start(context, new Intent(context, HosGuideActivity.class).putExtra(EXTRA_STEP, step));
    }

    @Override
    protected String getGuideText() {
        // Steps are 1-based, so step 1 reads index 0. A missing extra means step 1, and a step
        // outside the array's length throws.
        return getResources().getStringArray(R.array.hos_guide_steps)[getIntent().getIntExtra(EXTRA_STEP, 1) - 1];
    }
}
