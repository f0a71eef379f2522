/*
 * 替身：代替 AndroidX RecyclerView 库的 LinearLayoutManager（本机的仓库不提供它）。
 */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * 线性布局管理器，只记住方向
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        // Any value is stored, whereas AndroidX throws IllegalArgumentException for an invalid
        // orientation.
        this.orientation = orientation;
    }
}
