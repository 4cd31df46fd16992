/*
 * Binds the item_channel row: the logo is a drawable resource id held by each Channel, so the rows
 * load no images.
 */
package com.taltavan.dszbmfgj.adapter;

import android.widget.ImageView;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;
import com.taltavan.dszbmfgj.bean.Channel;

import java.util.List;

/** Rows of channels: the channel's logo and its name. */
public class ChannelAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {

    public ChannelAdapter(List<Channel> data) {
        super(R.layout.item_channel, data);
    }

    /**
     * channel_logo must be an ImageView in item_channel for the cast below to hold.
     */
    @Override
    protected void convert(BaseViewHolder helper, Channel item) {
        ((ImageView) helper.getView(R.id.channel_logo)).setImageResource(item.getResourceId());
        helper.setText(R.id.channel_name, item.getName());
    }
}
