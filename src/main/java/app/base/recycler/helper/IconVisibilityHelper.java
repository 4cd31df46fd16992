/*
 * Shows or hides three icon views on a row holder by view id, and holds a state number that the
 * retry click reads and resets.
 */
package app.base.recycler.helper;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;

/**
 * 负责区分三不同图标的显示与隐藏
 */
public final class IconVisibilityHelper {
    /**
     * Starts at 1; the retry click acts only when this is 3.
     */
    public int state = 1;

    public final void showIcon1(BaseViewHolder baseViewHolder, boolean isVisiable) {
        baseViewHolder.setVisible(R.id.icon_one, isVisiable);
    }

    public final void showIcon2(BaseViewHolder baseViewHolder, boolean isVisiable) {
        baseViewHolder.setVisible(R.id.icon_two, isVisiable);
    }

    public final void showIcon3(BaseViewHolder baseViewHolder, boolean isVisiable) {
        baseViewHolder.setVisible(R.id.icon_three, isVisiable);
    }
}
