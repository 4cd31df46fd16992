/*
 * Moves the date adapter's selection to the clicked position. It refreshes the old and new rows
 * with payload 100, then calls the optional onDateSelected callback.
 */
package app.channel.detail;

import android.view.View;

import com.taltavan.dszbmfgj.adapter.ChannelDetailDateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 日期点击监听器
 */
public final class DateClickListener implements View.OnClickListener {
    public final ChannelDetailDateAdapter adapter;
    public final int position;

    public DateClickListener(ChannelDetailDateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int previousPosition = adapter.selectedPosition;
        // The old row is notified before selectedPosition changes. Clicking the date that is
        // already selected notifies the same row twice and still fires the callback.
        adapter.notifyItemChanged(previousPosition, 100);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position, 100);
        Function0<Unit> listener = adapter.onDateSelected;
        if (listener != null) {
            listener.invoke();
        }
    }
}
