/*
 * Scrolls the channel-detail date list sideways so the selected date item sits at the screen's
 * center. It finds the view for channelDetailDateAdapter's selected position through the
 * GridLayoutManager. Before layout, or when that item is off screen, no view is found and nothing
 * happens, so this must run after the list is laid out.
 */
package app.channel.ui

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.svkj.basemvvm.base.BaseActivity
import com.taltavan.dszbmfgj.databinding.ActivityChannelDetailBinding
import com.taltavan.dszbmfgj.ui.ChannelDetailActivity
import app.util.AppStringUtils

class CenterScrollTask(private val activity: ChannelDetailActivity) : Runnable {
    override fun run() {
        activity.run {
            val layoutManager =
                (binding as ActivityChannelDetailBinding).channelRecyclerView.layoutManager as GridLayoutManager
            val view = layoutManager.findViewByPosition(channelDetailDateAdapter.selectedPosition)
            if (view != null) {
                val tag = BaseActivity.TAG
                Log.d(tag, AppStringUtils.startBuilder("initView:width ").append(view.width).toString())
                Log.d(tag, "initView:left " + view.left)
                Log.d(
                    tag,
                    "initView:getScreenWidth " + activity.getResources().getDisplayMetrics().widthPixels
                )
                // Offset that brings the selected item's center to the screen center
                val scrollBy: Int = view.getLeft() - getResources().displayMetrics.widthPixels / 2 + view.getWidth() / 2
                AppStringUtils.logWithValue("initView:smoothScrollBy ", scrollBy, tag)
                // The maximum horizontal offset (range minus visible width) is only logged.
                val length: Int =
                    (binding as ActivityChannelDetailBinding).channelRecyclerView.computeHorizontalScrollRange() - (binding as ActivityChannelDetailBinding).channelRecyclerView.getWidth()
                (binding as ActivityChannelDetailBinding).channelRecyclerView.smoothScrollBy(scrollBy, 0)
                Log.d(tag, "initView: $length")
                Log.d(
                    tag,
                    "moveToCenter:computeHorizontalScrollOffset " + (binding as ActivityChannelDetailBinding).channelRecyclerView.computeHorizontalScrollOffset()
                )
            }
        }
    }
}
