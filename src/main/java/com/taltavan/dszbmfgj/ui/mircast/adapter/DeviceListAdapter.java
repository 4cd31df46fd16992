package com.taltavan.dszbmfgj.ui.mircast.adapter;

import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;

import java.util.List;

/**
 * Highlights the row at selectedPosition; -1 matches no adapter position, so no row starts
 * selected.
 */
public class DeviceListAdapter extends BaseQuickAdapter {
    public int selectedPosition = -1;

    public DeviceListAdapter(List<String> newData) {
        super(2131427630, newData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.setText(2131232136, item + "");
        helper.setText(2131232153, helper.getAdapterPosition() == selectedPosition ? "断开" : "投屏");
        helper.getView(2131232153).setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
