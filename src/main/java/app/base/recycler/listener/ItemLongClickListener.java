/*
 * Long-click handler for list rows that keeps the adapter and holder but only consumes the event
 * without calling anything.
 */
package app.base.recycler.listener;

import android.view.View;

import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long press as handled, so the view does not also run its normal
        // click afterwards.
        return true;
    }
}
