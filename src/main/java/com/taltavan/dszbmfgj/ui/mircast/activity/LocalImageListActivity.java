/*
 * Queries the device's JPEG and PNG images from MediaStore, newest modification first, and lists
 * them. Tapping a row shows a toast and broadcasts OPEN_FLOAT_CONTROL_ACTION. It then starts
 * casting the image's file path with CastUtils and records the item with ChannelPrefs under type
 * 1. Half a second later it posts CastUtils' cast message as a MessageBean on EventBus.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.channel.data.ChannelPrefs;
import app.selvirel.cast.model.MessageBean;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.BaseActivity;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.bean.MediaDetailsInfo;
import com.taltavan.dszbmfgj.ui.mircast.adapter.LocalImageListAdapter;

import java.util.ArrayList;

import app.util.CastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地图片列表界面
 *
 */

public class LocalImageListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public LocalImageListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_image_list;
    }

    @Override
    public void initView() {
        showTitleBar(true);
        setTitleText("图片投屏");
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // _data supplies the file path stored as the item's image URL, and _display_name supplies
        // its shown name.
        String[] projection = {"_id", "_data", "_size", "_display_name"};
        // A null cursor leaves the list empty, so the screen shows no rows instead of failing.
        Cursor cursor = getContentResolver().query(uri, projection, "mime_type=? or mime_type=?",
                new String[]{"image/jpeg", "image/png"}, "date_modified desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                String name = cursor.getString(cursor.getColumnIndex("_display_name"));
                MediaDetailsInfo info = new MediaDetailsInfo();
                info.setImgUrl(path);
                // Type 1 matches the record type this screen passes to addRecordInfo. The music
                // and video screens use 2 and 0.
                info.setMediaType(1);
                info.setName(name);
                list.add(info);
            }
            cursor.close();
        }
        // The adapter and the click handler share this list, so a tapped position indexes it
        // directly.
        mediaList = list;
        adapter = new LocalImageListAdapter(mediaList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CastUtils.showToast(LocalImageListActivity.this, "投屏成功！");
                Intent intent = new Intent();
                intent.setAction("OPEN_FLOAT_CONTROL_ACTION");
                sendBroadcast(intent);
                CastUtils.startCast(LocalImageListActivity.this, mediaList.get(position).getImgUrl());
                ChannelPrefs.addRecordInfo(LocalImageListActivity.this, 1, mediaList.get(position));
                // new Handler() binds to the looper of the clicking thread, so the cast message is
                // read and posted 500 ms after startCast on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageBean(CastUtils.getCastMessage(LocalImageListActivity.this)));
                    }
                }, 500);
            }
        };
    }
}
