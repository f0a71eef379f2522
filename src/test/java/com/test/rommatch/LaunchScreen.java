/*
 * Robolectric test that starts the permission list page and prints its title, its tips, each row's
 * name and state, and the texts of the two buttons. It then renders the window to a PNG file under
 * target. Native graphics mode is what lets the drawn bitmap hold real pixels. The test asserts
 * nothing: it fails only when a view lookup or cast fails or the file cannot be written.
 */
package com.test.rommatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.rommatch.activity.PermissionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * 在 Robolectric 中启动应用，打印第一屏并保存截图：mvn -B test -Dtest=LaunchScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        // setup() drives the activity through create, start and resume, so the first screen is
        // fully built.
        PermissionListActivity activity = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getTitle());
        System.out.println("title:  " + text(root, R.id.fragment_permission_list_title));
        System.out.println("tips:   " + text(root, R.id.fragment_permission_list_tips));
        ViewGroup rows = root.findViewById(R.id.permission_list_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println("row " + (i + 1) + ":  " + text(row, R.id.item_permission_name) + "  " + text(row, R.id.item_permission_state));
        }
        System.out.println("button: [" + text(root, R.id.fragment_permission_list_repair) + "]  close: [" + text(root, R.id.close_iv) + "]");

        // The decor view is measured and laid out at exactly 1080 by 1920 pixels, the bitmap's
        // size, before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static CharSequence text(View parent, int id) {
        // Throws if the id is absent or the view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText();
    }
}
