/*
 * Binds MediaDetailsInfo entries into item_local_music rows. Each row shows the name and, when a
 * modification date is present, that date formatted. Unlike the image and video lists, it loads no
 * thumbnail.
 */
package com.taltavan.dszbmfgj.ui.mircast.adapter;

import android.text.TextUtils;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseViewHolder;
import com.taltavan.dszbmfgj.bean.MediaDetailsInfo;

import java.util.List;

import app.channel.data.TimeFormatter;

public class LocalMusicListAdapter extends BaseQuickAdapter {
    public LocalMusicListAdapter(List<MediaDetailsInfo> newData) {
        super(R.layout.item_local_music, newData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MediaDetailsInfo data = (MediaDetailsInfo) item;
        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        helper.setText(R.id.tv_name, data.getName() + "");
        // Set only for a non-empty modifyDate (seconds), which must parse as a long or parseLong throws.
        if (!TextUtils.isEmpty(data.getModifyDate())) {
            // The stored seconds are multiplied by 1000 before formatting, so 1700000000 becomes
            // 1700000000000.
            helper.setText(R.id.tv_date, TimeFormatter.formatTimestamp(Long.parseLong(data.getModifyDate()) * 1000) + "");
        }
    }
}
