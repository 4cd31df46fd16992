/*
 * Lists the audio entries MediaStore flags as music and casts a tapped one, reusing the image list
 * layout. Each entry keeps its title, modification date and file path, with the path stored as the
 * image URL. Taps follow the same steps as the image list: toast, open-control broadcast, cast, a
 * record with type 2, and the cast message posted 500 ms later.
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
import com.taltavan.dszbmfgj.ui.mircast.adapter.LocalMusicListAdapter;

import java.util.ArrayList;

import app.util.CastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地音乐列表界面
 *
 */

public class LocalMusicListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public LocalMusicListAdapter adapter;

    @Override
    public int getLayoutId() {
        // Shares the image list layout, which supplies the recyclerView and splash container that
        // the binding requires.
        return R.layout.activity_local_image_list;
    }

    @Override
    public void initView() {
        showTitleBar(true);
        setTitleText("音乐投屏");
        // The selection is the bare is_music column, so only rows where it is non-zero pass. The
        // same column is also the sort order, and a null projection returns every column.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music", null,
                "is_music");
        if (cursor != null) {
            mediaList = new ArrayList<>();
            //下面就是 查询出每条数据的名字 详细信息...
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                // where getColumnIndex would return -1.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(
                        MediaStore.Audio.Media.TITLE));
                // MediaStore stores DATE_MODIFIED as seconds since the epoch. It is read as text
                // and stored unchanged.
                String date = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));//修改时间
                System.out.println("修改时间：" + date);
                String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                MediaDetailsInfo info = new MediaDetailsInfo();
                info.setModifyDate(date);
                info.setName(name);
                info.setImgUrl(url);
                mediaList.add(info);
            }
            cursor.close();
        } else {
            // With no cursor, the list is null, and that null is what the adapter receives.
            mediaList = null;
        }
        adapter = new LocalMusicListAdapter(mediaList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CastUtils.showToast(LocalMusicListActivity.this, "投屏成功！");
                Intent intent = new Intent();
                intent.setAction("OPEN_FLOAT_CONTROL_ACTION");
                sendBroadcast(intent);
                CastUtils.startCast(LocalMusicListActivity.this, mediaList.get(position).getImgUrl());
                // Type 2 is this screen's record type. The image and video screens pass 1 and 0.
                ChannelPrefs.addRecordInfo(LocalMusicListActivity.this, 2, mediaList.get(position));
                // The cast message is read 500 ms after startCast, on the looper of the thread
                // that handled the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageBean(CastUtils.getCastMessage(LocalMusicListActivity.this)));
                    }
                }, 500);
            }
        };
    }
}
