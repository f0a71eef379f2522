/*
 * Binds each AutoPermission to an item_permission row, showing its name and, when showState is
 * set, a label for its state. With showState false the state view is set to empty text, so a
 * recycled row never keeps an old label.
 */
package com.test.rommatch.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;

import java.util.List;

/**
 * 权限列表适配器，每行显示权限名称及其状态
 */
public class PermissionListAdapter extends BaseQuickAdapter<AutoPermission, BaseViewHolder> {

    private final boolean showState;

    public PermissionListAdapter(List<AutoPermission> data, boolean showState) {
        super(R.layout.item_permission, data);
        this.showState = showState;
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoPermission item) {
        helper.setText(R.id.item_permission_name, item.getName());
        helper.setText(R.id.item_permission_state, showState ? helper.itemView.getContext().getString(stateText(item.getState())) : "");
    }

    /**
     * Maps state 1 to the granted label and 3 to the denied label. Every other value, including 0
     * for not yet checked, falls back to the unchecked label.
     */
    private static int stateText(int state) {
        if (state == 1) {
            return R.string.state_granted;
        }
        return state == 3 ? R.string.state_denied : R.string.state_unchecked;
    }
}
