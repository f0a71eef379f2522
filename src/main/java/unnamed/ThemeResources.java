/*
 * Maps a style to resources. style is not used, so every style gets the same layout and highlight
 * color; the color lookup needs RomMatchManager.init().
 */
package unnamed;

import com.test.rommatch.R;

/**
 * 界面风格对应的资源
 */
public class ThemeResources {

    public static int getListLayoutId(int style) {
        return R.layout.fragment_permission_list;
    }

    /**
     * 标题中数字的颜色
     */
    public static int getHighlightColor(int style) {
        return RomMatchManager.getInstance().getContext().getColor(R.color.rommatch_highlight);
    }
}
