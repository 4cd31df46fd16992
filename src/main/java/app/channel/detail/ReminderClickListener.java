/*
 * Handles a tap on a program's reminder control. Only when the record is not yet reminded does it
 * mark it reminded, redraw that row, and pass the record to the adapter's optional
 * onReminderToggle callback.
 */
package app.channel.detail;

import android.view.View;

import com.taltavan.dszbmfgj.adapter.ChannelProgramAdapter;
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;

import kotlin.jvm.functions.Function1;

/**
 * 预约点击监听器
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final ChannelProgramRecord item;
    public final ChannelProgramAdapter adapter;
    public final int position;

    public ReminderClickListener(ChannelProgramRecord item, ChannelProgramAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Taps on a record that is already reminded do nothing, so this listener never turns a
        // reminder off.
        if (!item.hasReminded) {
            item.hasReminded = true;
            adapter.notifyItemChanged(position);
            Function1 listener = adapter.onReminderToggle;
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }
}
