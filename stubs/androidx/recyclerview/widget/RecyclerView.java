/*
 * 替身：代替 AndroidX RecyclerView 库（本机的仓库不提供它）。
 * 一个可从 XML 加载的视图，按适配器的条目逐个自上而下显示子视图；
 * 与原库一样在下一次布局时才绑定，数据变化时整体重建。
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 列表视图
 */
public class RecyclerView extends LinearLayout {

    private Adapter adapter;
    private boolean dataChanged;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 设置布局管理器，按其方向排列条目
     */
    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).orientation);
        }
    }

    /**
     * Ignored here; AndroidX uses it to skip a full relayout on adapter changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * 设置适配器并显示其条目
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        onDataChanged();
    }

    private void onDataChanged() {
        dataChanged = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            dataChanged = false;
            rebuild();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Always uses view type 0 and creates a new holder per item with no recycling, unlike
            // AndroidX.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /**
     * 适配器
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.onDataChanged();
            }
        }

        public final void notifyItemRemoved(int position) {
            // Rebuilds every row, where AndroidX updates only the given position.
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }
    }

    /**
     * 条目视图的持有者
     */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * 布局管理器
     */
    public abstract static class LayoutManager {
    }
}
