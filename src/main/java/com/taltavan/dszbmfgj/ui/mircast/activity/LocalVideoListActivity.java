/*
 * Lists every video row MediaStore returns, in the provider's default order, and casts a tapped
 * one through the shared image list layout. Each entry keeps its title, modification date and file
 * path, with the path stored as the image URL. Taps follow the same steps as the image and music
 * lists: toast, open-control broadcast, cast, a record with type 0, and the cast message posted
 * 500 ms later.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import android.content.Intent;
import android.database.Cursor;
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
import com.taltavan.dszbmfgj.ui.mircast.adapter.LocalVideoListAdapter;

import java.util.ArrayList;

import app.util.CastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地视频列表界面
 *
 */

public class LocalVideoListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public LocalVideoListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_image_list;
    }

    @Override
    public void initView() {
        showTitleBar(true);
        setTitleText("视频投屏");
        // Null projection, selection and sort order fetch all columns of all rows in the
        // provider's default order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            mediaList = new ArrayList<>();
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                // instead of returning -1.
                int titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);  //视频标题
                String title = cursor.getString(titleIndex);
                int dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);//修改时间
                // DATE_MODIFIED holds seconds since the epoch. It is kept as text, unchanged.
                String date = cursor.getString(dateIndex);
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);//地址
                String videoUrl = cursor.getString(dataIndex);
                MediaDetailsInfo info = new MediaDetailsInfo();
                info.setModifyDate(date);
                info.setName(title);
                // The click handler reads the cast path back through getImgUrl, so the video path
                // is stored in that field.
                info.setImgUrl(videoUrl);
                mediaList.add(info);
            }
            cursor.close();
        } else {
            // With no cursor, the adapter receives a null list.
            mediaList = null;
        }
        adapter = new LocalVideoListAdapter(mediaList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CastUtils.showToast(LocalVideoListActivity.this, "投屏成功！");
                Intent intent = new Intent();
                intent.setAction("OPEN_FLOAT_CONTROL_ACTION");
                sendBroadcast(intent);
                CastUtils.startCast(LocalVideoListActivity.this, mediaList.get(position).getImgUrl());
                // Type 0 is this screen's record type. The image and music screens pass 1 and 2.
                ChannelPrefs.addRecordInfo(LocalVideoListActivity.this, 0, mediaList.get(position));
                // The cast message is read 500 ms after startCast, on the looper of the thread
                // that handled the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageBean(CastUtils.getCastMessage(LocalVideoListActivity.this)));
                    }
                }, 500);
            }
        };
    }
}
