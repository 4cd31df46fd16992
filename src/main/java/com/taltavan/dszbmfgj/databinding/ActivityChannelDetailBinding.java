/*
 * The constructor looks up the back image, the channel list and the page view under root once. The
 * fields are final, so each binding is tied to one inflated layout.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.taltavan.dszbmfgj.R;

/**
 * Binding of layout activity_channel_detail.
 */
public class ActivityChannelDetailBinding extends LayoutBinding {
    public final ImageView backImage;
    public final RecyclerView channelRecyclerView;
    public final ViewPager2 channelViewPager;

    public ActivityChannelDetailBinding(View root) {
        // super tags root with this binding before the lookups.
        super(root);
        backImage = root.findViewById(R.id.backImage);
        channelRecyclerView = root.findViewById(R.id.channelRecyclerView);
        channelViewPager = root.findViewById(R.id.channelViewPager);
    }
}
