/*
 * Runnable that moves the channel detail pager to a requested page, then attaches a date
 * page-change callback bound to the same activity, then logs the page.
 */
package app.channel.ui;

import app.util.AppStringUtils;

import com.svkj.basemvvm.base.BaseActivity;
import com.taltavan.dszbmfgj.databinding.ActivityChannelDetailBinding;
import com.taltavan.dszbmfgj.ui.ChannelDetailActivity;
import com.taltavan.dszbmfgj.ui.DatePageChangeCallback;

public final class ChannelPageSelectTask implements Runnable {
    public final ChannelDetailActivity activity;
    public final int page;

    public ChannelPageSelectTask(final ChannelDetailActivity activity, final int page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * The pager is moved before the callback is registered, so the callback is attached only once
     * the starting page is set; the page index must be within the pager's item range.
     */
    @Override
    public final void run() {
        ((ActivityChannelDetailBinding) activity.binding).channelViewPager.setCurrentItem(page);
        ((ActivityChannelDetailBinding) activity.binding).channelViewPager
                .registerOnPageChangeCallback(new DatePageChangeCallback(activity));
        AppStringUtils.logWithValue("initView: ", page, BaseActivity.TAG);
    }
}
