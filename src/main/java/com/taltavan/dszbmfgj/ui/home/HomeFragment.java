/*
 * Shows the channel list under two tabs, CCTV and other, with a sliding indicator beneath them.
 * initView wires the listeners and an empty adapter, then either requests channels from the
 * network or loads stored ones from ChannelPrefs and splits them with isCctv. The lists, adapter
 * and flags are public so the listener and callback classes, each given this fragment, share this
 * state. selectTab swaps the adapter data and animates the indicator.
 */
package com.taltavan.dszbmfgj.ui.home;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.adapter.ChannelAdapter;
import com.taltavan.dszbmfgj.bean.Channel;
import com.taltavan.dszbmfgj.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.channel.data.ChannelPrefs;
import app.listeners.home.HomeAnimationFlagListener;
import app.listeners.home.HomeCategoryOneListener;
import app.listeners.home.HomeCategoryZeroListener;
import app.listeners.home.HomeChannelClickListener;
import app.listeners.home.HomeChannelLoadCallback;
import app.listeners.home.HomeOffsetMeasureTask;
import app.network.ApiClient;
import app.network.JsonCallback;

public class HomeFragment extends MvvmFragment {

    /**
     * While true, selectTab returns at once.
     */
    public boolean locked = false;

    /**
     * otherChannels and cctvChannels split allChannels by isCctv; the adapter is handed one of
     * them directly.
     */
    public List<Channel> allChannels = new ArrayList<>();
    public List<Channel> cctvChannels = new ArrayList<>();
    public List<Channel> otherChannels = new ArrayList<>();

    public static final int TAB_CCTV = 0;
    /**
     * Starts at 0, equal to TAB_CCTV, matching the CCTV list shown first.
     */
    public int currentTab;
    public int indicatorWidth;
    public ChannelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_jc;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public boolean shouldShowAd() {
        return false;
    }

    @Override
    public BaseViewModel provideViewModel() {
        return createViewModel(HomeFragmentViewModel.class);
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPreInitView() {

    }

    @Override
    public void initView(View view){

        // 设置CCTV标签点击事件
        ((FragmentHomeBinding) binding).tabCctv.setOnClickListener(new HomeCategoryZeroListener(this));

        // 设置其他频道标签点击事件
        ((FragmentHomeBinding) binding).tabOther.setOnClickListener(new HomeCategoryOneListener(this));

        // 标签布局完成后测量指示器偏移量
        ((FragmentHomeBinding) binding).tabCctv.post(new HomeOffsetMeasureTask(this));

        // 设置电视列表的适配器
        Calendar calendar = Calendar.getInstance();
        // Starts empty; rows only appear once a list is handed to setNewData.
        adapter = new ChannelAdapter(new ArrayList<>());
        adapter.onItemClickListener = new HomeChannelClickListener(this);
        ((FragmentHomeBinding) binding).channelList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        ((FragmentHomeBinding) binding).channelList.setAdapter(adapter);

        // 判断是否是周一
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || ChannelPrefs.getAllChannels(requireContext()).isEmpty()) {

            // 如果是周一或者ChannelPrefs中的所有频道为空，则从接口中获取频道列表
            allChannels.clear();
            cctvChannels.clear();
            otherChannels.clear();
            // The request is async, so the lists and adapter stay empty at least until the reply
            // reaches HomeChannelLoadCallback.
            ApiClient.getApi().getChannelList("YOUR_API_KEY").enqueue(new JsonCallback(new HomeChannelLoadCallback(this)));

        } else {

            // 从ChannelPrefs中获取所有频道列表
            allChannels.clear();
            // The tab lists are emptied too, so a recreated view does not list its channels twice.
            cctvChannels.clear();
            otherChannels.clear();
            allChannels.addAll(ChannelPrefs.getAllChannels(requireContext()));

            // 分类频道列表
            for (int i = 0; i < allChannels.size(); i++) {
                Channel channel = allChannels.get(i);
                if (isCctv(channel)) {
                    cctvChannels.add(channel);
                } else {
                    otherChannels.add(channel);
                }
            }

            // 显示CCTV频道列表
            adapter.setNewData(cctvChannels);
        }
    }

    /**
     * True for names containing CCTV or cctv, or for a tvid below 19: name CCTV-5 with tvid 40 is
     * true by name, while another name is true with tvid 18 and false with tvid 19. A non-numeric
     * tvid makes parseInt throw unless the name matched first.
     */
    public final boolean isCctv(Channel channel) {
        return (channel.getName().contains("CCTV") || channel.getName().contains("cctv"))
                || Integer.parseInt(channel.getTvid()) < 19;
    }

    public final void selectTab(int index) {
        // Reselecting the current tab does nothing; an index other than 0 or 1 still becomes
        // currentTab but leaves the data and fonts unchanged.
        if (index == currentTab || locked) return;
        currentTab = index;

        //  标签切换
        if (index == TAB_CCTV) {
            ((FragmentHomeBinding) binding).tabCctv.setTypeface(null, Typeface.BOLD);
            ((FragmentHomeBinding) binding).tabOther.setTypeface(null, Typeface.NORMAL);
            adapter.setNewData(cctvChannels);
        } else if (index == 1) {
            ((FragmentHomeBinding) binding).tabCctv.setTypeface(null, Typeface.NORMAL);
            ((FragmentHomeBinding) binding).tabOther.setTypeface(null, Typeface.BOLD);
            adapter.setNewData(otherChannels);
        }

        //  动画效果
        TranslateAnimation animation = null;
        // Toward CCTV the indicator slides from indicatorWidth back to 0, otherwise from 0 out to
        // indicatorWidth; with a width of 200 it ends 200 px right.
        if (currentTab == TAB_CCTV) {
            animation = new TranslateAnimation(indicatorWidth, 0, 0, 0);
        } else {
            animation = new TranslateAnimation(0, indicatorWidth, 0, 0);
        }

        // 指示器动画
        animation.setRepeatMode(-1);
        // Fill-after keeps the indicator at its end offset once the 300 ms animation finishes.
        animation.setFillAfter(true);
        animation.setDuration(300);
        animation.setAnimationListener(new HomeAnimationFlagListener(this));
        ((FragmentHomeBinding) binding).indicator.startAnimation(animation);
    }
}
