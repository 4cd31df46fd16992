/*
 * Shows a channel's program guide for the current Monday-to-Sunday week: a horizontal strip of
 * dates above a ViewPager2 with one page per date. initView builds seven MM-dd labels, finds
 * today's index, and gives the same dates list to both views so their positions match. The two
 * stay in step through shared state: tapping a date sets scrolling and moves the pager, while
 * DatePageChangeCallback moves the strip's highlight when the user swipes, and reads scrolling and
 * skipFirstSelect to tell the two cases apart.
 */
package com.taltavan.dszbmfgj.ui

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.data.AdLoader
import app.channel.ui.CenterScrollTask
import app.channel.ui.ChannelDetailCloseListener
import app.channel.ui.ChannelPageSelectTask
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.svkj.basemvvm.base.BaseActivity
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.dszbmfgj.R
import com.taltavan.dszbmfgj.adapter.ChannelDetailAdapter
import com.taltavan.dszbmfgj.adapter.ChannelDetailDateAdapter
import com.taltavan.dszbmfgj.databinding.ActivityChannelDetailBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChannelDetailActivity : MvvmActivity() {

    /**
     * Month and day only, so dates are matched as strings with no year.
     */
    val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
    /**
     * Set just before a tap-driven setCurrentItem; DatePageChangeCallback then skips its own
     * highlight update and ad request once, and clears the flag.
     */
    var scrolling: Boolean = false
    /**
     * One-shot flag: while set, DatePageChangeCallback ignores a page selection and then clears it.
     * It starts cleared: ChannelPageSelectTask registers the callback after the initial jump, so
     * the first selection the callback sees is already the user's.
     */
    var skipFirstSelect: Boolean = false

    /**
     * Assigned only in the tvId branch of initView; DatePageChangeCallback reads and updates its
     * selectedPosition.
     */
    lateinit var channelDetailDateAdapter: ChannelDetailDateAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_channel_detail
    }

    override fun provideViewModel(): BaseViewModel {
        return ViewModelProviders.of(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        )[ChannelDetailActivityViewModel::class.java]
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun onPostInit() {

    }

    override fun initView() {
        // Without the tvId extra the activity finishes and nothing below is set up, which leaves
        // channelDetailDateAdapter uninitialized.
        val tvId = intent.getStringExtra("tvId")
        if (tvId == null) {
            finish()
        } else {
            // dates of the current week, starting on Monday
            var calendar: Calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            // With Monday as the first day, this moves to this week's Monday; on a Sunday it goes
            // six days back, not one forward.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val dates = arrayListOf<String>()
            dates += dateFormat.format(calendar.time)
            for (i in 1 until 7) {
                // The calendar is reset to Monday after every step, so adding i lands on Monday
                // plus i: i=1 gives Tuesday and i=6 gives Sunday, for seven labels in all.
                calendar.add(Calendar.DAY_OF_MONTH, i)
                dates += dateFormat.format(calendar.time)
                // Without this reset the additions would pile up: the i=2 step would land on
                // Monday plus 1 plus 2, a Thursday.
                calendar = Calendar.getInstance()
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            }
            val today = dateFormat.format(Date())
            // This is 0 for Monday through 6 for Sunday, or -1 if no label equals today's.
            val currentIndex = dates.indexOf(today)

            // One ad request when the guide opens; its listener only logs.
            AdLoader.getInstance().loadAd(this, 8, "节目单插屏", AdListener())

            // The strip adapter receives today's index, and the same dates list later sizes the
            // pager, so a strip position and a page position mean the same date.
            channelDetailDateAdapter = ChannelDetailDateAdapter(this, dates, currentIndex).apply {
                // scrolling is raised before setCurrentItem because the pager reports the
                // selection it causes to DatePageChangeCallback, which would otherwise redo the
                // highlight and request another ad.
                onDateSelected = {
                    (binding as ActivityChannelDetailBinding).channelRecyclerView
                        .post(CenterScrollTask(this@ChannelDetailActivity))
                    scrolling = true
                    (binding as ActivityChannelDetailBinding).channelViewPager
                        .setCurrentItem(channelDetailDateAdapter.selectedPosition)
                }
            }

            (binding as ActivityChannelDetailBinding).backImage.setOnClickListener(ChannelDetailCloseListener(this))
            (binding as ActivityChannelDetailBinding).channelRecyclerView.adapter = channelDetailDateAdapter
            (binding as ActivityChannelDetailBinding).channelRecyclerView.layoutManager =
                GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
            (binding as ActivityChannelDetailBinding).channelRecyclerView.post(CenterScrollTask(this))

            (binding as ActivityChannelDetailBinding).channelViewPager.adapter = ChannelDetailAdapter(tvId, dates)

            (binding as ActivityChannelDetailBinding).channelViewPager.post(ChannelPageSelectTask(this, currentIndex))
        }
    }

    /**
     * Logs load errors and successes under BaseActivity.TAG; show and skip do nothing.
     */
    class AdListener : ADSDKListener {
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
