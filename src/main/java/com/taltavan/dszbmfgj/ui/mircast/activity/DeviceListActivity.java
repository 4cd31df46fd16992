/*
 * Lists device names in a RecyclerView under two tabs, nearby and recent, and reports a picked
 * device through EventBus. onCreate builds the screen, registers on the default EventBus, reads a
 * starting list from the intent's "list" extra and selects the nearby tab. switchTab restyles the
 * tabs and either pushes deviceList into the adapter or shows a no-data view. NameListBean events
 * replace deviceList while the activity lives, and both tabs display that same list.
 */
package com.taltavan.dszbmfgj.ui.mircast.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.ui.mircast.adapter.DeviceListAdapter;

import java.util.ArrayList;

import app.selvirel.cast.model.NameListBean;
import app.selvirel.cast.model.TextBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备列表界面
 *
 */

public class DeviceListActivity extends AppCompatActivity {

    @BindView(R.id.tv_nearbyDevice)
    public TextView tv_nearbyDevice;
    @BindView(R.id.img_nearbyLine)
    public ImageView img_nearbyLine;
    @BindView(R.id.tv_recentlyDevice)
    public TextView tv_recentlyDevice;
    @BindView(R.id.img_recentlyLine)
    public ImageView img_recentlyLine;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Names shown by either tab. onCreate may replace this with the intent's list, and each
     * NameListBean event with non-null names replaces it again.
     */
    public ArrayList<String> deviceList = new ArrayList<>();
    public DeviceListAdapter deviceAdapter;
    /**
     * No-data layout inflated in onCreate without a parent, so its layout params may be null.
     * switchTab copies any width and height it does carry.
     */
    public View emptyView;

    @OnClick({R.id.back, R.id.tv_nearbyDevice, R.id.tv_recentlyDevice})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_nearbyDevice:
                switchTab(true);
                break;
            case R.id.tv_recentlyDevice:
                switchTab(false);
                break;
        }
    }

    /**
     * Activates one tab: its underline shows, its text turns white and bold, and it gets a bottom
     * padding of 3dp rounded to pixels, while the other tab loses all three. Example: at density
     * 2.0 the padding is (int)(6 + 0.5) = 6 px, and at 1.5 it is (int)(4.5 + 0.5) = 5 px.
     */
    public final void switchTab(boolean isNearby) {
        img_nearbyLine.setVisibility(isNearby ? View.VISIBLE : View.GONE);
        tv_nearbyDevice.setPadding(0, 0, 0, isNearby ? (int) (3 * getResources().getDisplayMetrics().density + 0.5f) : 0);
        tv_nearbyDevice.setTextColor(getResources().getColor(isNearby ? R.color.white : R.color.c5D5D5D));
        tv_nearbyDevice.getPaint().setFakeBoldText(isNearby);
        img_recentlyLine.setVisibility(!isNearby ? View.VISIBLE : View.GONE);
        tv_recentlyDevice.setPadding(0, 0, 0, !isNearby ? (int) (3 * getResources().getDisplayMetrics().density + 0.5f) : 0);
        tv_recentlyDevice.setTextColor(getResources().getColor(isNearby ? R.color.c5D5D5D : R.color.white));
        tv_recentlyDevice.getPaint().setFakeBoldText(!isNearby);
        // A null or empty list clears the adapter and installs emptyView in its place. A non-empty
        // list replaces the adapter data.
        if (deviceList != null && deviceList.size() > 0) {
            deviceAdapter.setNewData(deviceList);
        } else {
            deviceAdapter.setNewData(null);
            // Put the empty view into the adapter's empty layout
            boolean insert;
            // The wrapper FrameLayout is built once and then reused. It fills the parent unless
            // emptyView carries its own width and height.
            if (deviceAdapter.mEmptyLayout == null) {
                deviceAdapter.mEmptyLayout = new FrameLayout(emptyView.getContext());
                ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
                if (layoutParams != null) {
                    params.width = layoutParams.width;
                    params.height = layoutParams.height;
                }
                deviceAdapter.mEmptyLayout.setLayoutParams(params);
                insert = true;
            } else {
                insert = false;
            }
            // The same emptyView instance is added on every call. Clearing the wrapper first
            // detaches it, so addView does not fail on a view that already has a parent.
            deviceAdapter.mEmptyLayout.removeAllViews();
            deviceAdapter.mEmptyLayout.addView(emptyView);
            deviceAdapter.mIsUseEmpty = true;
            // A row is announced as inserted only when the wrapper was just built and the adapter
            // then counts one empty-view row.
            if (insert && deviceAdapter.getEmptyViewCount() == 1) {
                deviceAdapter.notifyItemInserted(0);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);

        // Must happen before any NameListBean can be delivered. onDestroy unregisters so the bus
        // stops calling into a destroyed activity.
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the initial empty list. The intent's list, assigned just below,
        // reaches it through switchTab(true) at the end of onCreate.
        deviceAdapter = new DeviceListAdapter(deviceList);
        recyclerView.setAdapter(deviceAdapter);

        if (getIntent().getExtras() != null) {
            // This unchecked cast expects an ArrayList of strings. A missing key yields null,
            // which switchTab treats as empty.
            deviceList = (ArrayList<String>) getIntent().getExtras().get("list");
        }

        // Must exist before switchTab(true) runs, because the empty branch adds this view to the
        // adapter's empty layout.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null);

        deviceAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceListAdapter listAdapter = deviceAdapter;
                // Tapping the selected device again clears the selection
                if (listAdapter.selectedPosition == position) {
                    listAdapter.selectedPosition = -1;
                } else {
                    listAdapter.selectedPosition = position;
                }
                listAdapter.notifyDataSetChanged();
                // The name is taken from the adapter's current data at the tapped position, so it
                // is posted whether the tap selected or cleared the row.
                EventBus.getDefault().post(new TextBean((String) deviceAdapter.data.get(position)));
            }
        };

        switchTab(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter can be updated directly. A bean with null names is
     * ignored and the current list is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NameListBean bean) {
        if (bean.names != null) {
            deviceList = bean.names;
            deviceAdapter.setNewData(deviceList);
        }
    }
}
