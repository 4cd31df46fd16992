package com.taltavan.dszbmfgj.ui.mircast.adapter;

import android.text.TextUtils;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;
import com.taltavan.dszbmfgj.bean.MediaDetailsInfo;

import java.util.List;

import app.util.CastUtils;
import app.channel.data.TimeFormatter;

public class LocalVideoListAdapter extends BaseQuickAdapter {
    public LocalVideoListAdapter(List<MediaDetailsInfo> newData) {
        super(R.layout.item_local_video, newData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be MediaDetailsInfo, or this cast throws ClassCastException.
        MediaDetailsInfo data = (MediaDetailsInfo) item;
        helper.setText(R.id.tv_name, data.getName() + "");
        // The date is set only when modifyDate is non-empty, which must then parse as a long or
        // Long.parseLong throws. The media store keeps it in seconds.
        if (!TextUtils.isEmpty(data.getModifyDate())) {
            helper.setText(R.id.tv_date, TimeFormatter.formatTimestamp(Long.parseLong(data.getModifyDate()) * 1000) + "");
        }
        CastUtils.loadImage(context, 5, data.getImgUrl(), helper.getView(R.id.iv_thumbnail));
    }
}
