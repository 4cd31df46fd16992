/*
 * Item click handler for the home channel list that opens the channel detail screen for the tapped
 * channel, passing its tvid as the "tvId" extra.
 */
package app.listeners.home;

import android.content.Intent;
import android.view.View;

import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;
import com.taltavan.dszbmfgj.bean.Channel;
import com.taltavan.dszbmfgj.ui.ChannelDetailActivity;
import com.taltavan.dszbmfgj.ui.home.HomeFragment;

public final class HomeChannelClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeChannelClickListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        Intent intent = new Intent(fragment.requireContext(), ChannelDetailActivity.class);
        // position indexes the adapter's data list, and that element must be a Channel or the cast
        // throws; the detail screen reads the id under the key "tvId".
        intent.putExtra("tvId", ((Channel) adapter.data.get(position)).getTvid());
        fragment.startActivity(intent);
    }
}
