/*
 * Keeps ChannelDetailActivity's date strip in step with its pager when pages change. A selection
 * is either dropped once through skipFirstSelect or handled. When it is handled and was not caused
 * by a date tap (scrolling is false), the callback moves the strip's highlight, recenters the
 * strip and requests an ad. scrolling is then cleared for every selection that was not dropped.
 */
package com.taltavan.dszbmfgj.ui

import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import app.channel.data.AdLoader
import app.channel.ui.CenterScrollTask
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.svkj.basemvvm.base.BaseActivity
import com.taltavan.dszbmfgj.databinding.ActivityChannelDetailBinding

class DatePageChangeCallback(val activity: ChannelDetailActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        Log.d("TAG", "onPageSelected: $position")
        // A selection is swallowed once while skipFirstSelect is set and does not count as a user
        // page change.
        if (activity.skipFirstSelect) {
            activity.skipFirstSelect = false
            return
        }
        if (!activity.scrolling) {
            // This is read before selectedPosition is overwritten, so both the old item and the
            // new item are rebound with the same payload.
            val previousPos = activity.channelDetailDateAdapter.selectedPosition
            activity.channelDetailDateAdapter.apply {
                notifyItemChanged(previousPos, 100)
                notifyItemChanged(position, 100)
                selectedPosition = position
            }
            (activity.binding as ActivityChannelDetailBinding).channelRecyclerView.post(CenterScrollTask(activity))
            // Each swipe to another page requests another ad.
            AdLoader.getInstance().loadAd(activity, 8, "节目单插屏", PageAdListener())
        }
        // Clearing this after every selection that is not skipped means a tap's flag suppresses
        // exactly one selection.
        activity.scrolling = false
        super.onPageSelected(position)
    }

    /**
     * Logs the same way as ChannelDetailActivity.AdListener.
     */
    class PageAdListener : ADSDKListener {
        override fun error(code: Int, message: String?) {
            Log.d(BaseActivity.TAG, "inner error: $code $message")
        }

        override fun show() {

        }

        override fun skip() {

        }

        override fun success() {
            Log.d(BaseActivity.TAG, "inner success: ")
        }
    }
}
