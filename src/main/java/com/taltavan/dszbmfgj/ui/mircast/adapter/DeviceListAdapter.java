/*
 * Binds device name strings into item_device rows and marks at most one row as selected, by
 * comparing each row's adapter position with the public selectedPosition field. Both the label
 * text and the selected state of tv_cast follow that comparison.
 */
package com.taltavan.dszbmfgj.ui.mircast.adapter;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter {
    /**
     * Adapter positions start at 0, so -1 matches no row and nothing is shown as selected.
     */
    public int selectedPosition = -1;

    public DeviceListAdapter(List<String> newData) {
        super(R.layout.item_device, newData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_name, item + "");
        helper.setText(R.id.tv_cast, helper.getAdapterPosition() == selectedPosition ? "断开" : "投屏");
        helper.getView(R.id.tv_cast).setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
