/*
 * Opens ChannelDetailActivity for a tapped search result, passing the channel's tvid in the "tvId"
 * extra. The item at the clicked position must be a Channel for the cast to hold.
 */
package app.channel.search

import android.content.Intent
import android.view.View
import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter
import com.taltavan.dszbmfgj.bean.Channel
import com.taltavan.dszbmfgj.ui.ChannelDetailActivity
import com.taltavan.dszbmfgj.ui.search.SearchFragment

class SearchResultClickListener(private val fragment: SearchFragment)  : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                ChannelDetailActivity::class.java
            ).putExtra("tvId", (adapter.data[position] as Channel).tvid)
        )
    }
}
