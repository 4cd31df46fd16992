/*
 * Fields are looked up once in the constructor. The layout's ids are in snake case, from tab_cctv
 * to channel_list, while the fields use camel case.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.dszbmfgj.R;

/** Binding of fragment_home_jc: the two tabs, the indicator under them and the channel list. */
public class FragmentHomeBinding extends LayoutBinding {
    public final TextView tabCctv;
    public final TextView tabOther;
    public final View indicator;
    public final RecyclerView channelList;

    public FragmentHomeBinding(View root) {
        super(root);
        tabCctv = root.findViewById(R.id.tab_cctv);
        tabOther = root.findViewById(R.id.tab_other);
        indicator = root.findViewById(R.id.indicator);
        channelList = root.findViewById(R.id.channel_list);
    }
}
