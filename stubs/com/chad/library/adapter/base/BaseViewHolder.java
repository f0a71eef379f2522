/*
 * 替身：代替 BaseRecyclerViewAdapterHelper 库的 BaseViewHolder（本机的仓库不提供它）。
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 一行的视图持有者
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * 设置行内某个文本视图的文字
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
        // The line above looks the view up on every call, while the library keeps found views in a
        // cache.
        return this;
    }
}
