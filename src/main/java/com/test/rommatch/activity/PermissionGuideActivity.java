/*
 * Shows a single guide text and closes when the text is tapped. Subclasses change only where the
 * text comes from, by overriding getGuideText. Both start overloads funnel into the
 * package-private one, which can launch the page from any kind of context.
 */
package com.test.rommatch.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.test.rommatch.R;

/**
 * 权限引导页，显示一段引导文字，点击关闭
 */
public class PermissionGuideActivity extends Activity {

    public static final String EXTRA_MESSAGE = "message";

    /**
     * 打开引导页
     */
    public static void start(Context context, String message) {
        start(context, new Intent(context, PermissionGuideActivity.class).putExtra(EXTRA_MESSAGE, message));
    }

    static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        TextView guideText = findViewById(R.id.guide_text);
        // Calls the overridable hook, so a subclass's text is used here. In this base version a
        // missing message extra leaves the text empty.
        guideText.setText(getGuideText());
        guideText.setOnClickListener(view -> finish());
    }

    /**
     * 要显示的引导文字
     */
    protected String getGuideText() {
        return getIntent().getStringExtra(EXTRA_MESSAGE);
    }
}
