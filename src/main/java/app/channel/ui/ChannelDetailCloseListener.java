/*
 * Click handler for the channel detail screen: any click on the view it is attached to finishes
 * the held activity, closing the screen.
 */
package app.channel.ui;

import android.view.View;

import com.taltavan.dszbmfgj.ui.ChannelDetailActivity;

public final class ChannelDetailCloseListener implements View.OnClickListener {
    public final ChannelDetailActivity activity;

    public ChannelDetailCloseListener(final ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
