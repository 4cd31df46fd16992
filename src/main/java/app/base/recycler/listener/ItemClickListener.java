/*
 * Forwards a row click to the adapter's item-click callback with the holder's current layout
 * position. It does nothing when no callback is set, the holder is null, or the position is
 * negative.
 */
package app.base.recycler.listener;

import android.view.View;

import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;

public class ItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so a callback set after this listener was created is
        // still used.
        if (adapter.onItemClickListener != null && holder != null) {
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition < 0) {
                return;
            }

            adapter.onItemClickListener.onItemClick(adapter, view, layoutPosition);
        }
    }
}
