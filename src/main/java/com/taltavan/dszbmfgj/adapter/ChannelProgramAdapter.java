/*
 * Programme list of one day. Each row is inflated from item_channel_program and shows start time
 * and name, in the on-air colour when its position equals index and in the plain text colour
 * otherwise. Each row also has a reminder control whose label and background follow hasReminded.
 * Each bind gives that control a ReminderClickListener holding the record, this adapter and the
 * position.
 */
package com.taltavan.dszbmfgj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;

import app.channel.detail.ReminderClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One day's programme: start time, name and a reminder control per row; the row at index (the
 * programme on air, -1 for none) is marked. A reminder click (ReminderClickListener) books the row
 * and hands it to onReminderToggle.
 */
public class ChannelProgramAdapter extends RecyclerView.Adapter<ChannelProgramAdapter.ProgramHolder> {
    public final List<ChannelProgramRecord> list;
    /**
     * Fixed at construction, so moving the on-air mark to another row needs a new adapter.
     */
    public final int index;
    public Function1<ChannelProgramRecord, Unit> onReminderToggle;

    public ChannelProgramAdapter(List<ChannelProgramRecord> list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public ProgramHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProgramHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_program, parent, false));
    }

    @Override
    public void onBindViewHolder(ProgramHolder holder, int position) {
        ChannelProgramRecord item = list.get(position);
        Context context = holder.itemView.getContext();
        // Colour is set on every bind, not only for the on-air row, so a recycled holder that last
        // showed that row loses the mark.
        int color = context.getColor(position == index ? R.color.detail_on_air : R.color.detail_text);
        holder.time.setText(item.starttime);
        holder.time.setTextColor(color);
        holder.name.setText(item.name);
        holder.name.setTextColor(color);
        // Label and background are set from the record on each bind, so a changed hasReminded
        // shows only once the row is bound again.
        holder.remind.setText(item.hasReminded ? R.string.detail_reminded : R.string.detail_remind);
        holder.remind.setBackgroundColor(context.getColor(item.hasReminded ? R.color.detail_reminded_bg : R.color.detail_remind_bg));
        holder.remind.setOnClickListener(new ReminderClickListener(item, this, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three row views once, when the row is inflated, so binds only set text and
     * colours.
     */
    public static class ProgramHolder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final TextView name;
        public final TextView remind;

        public ProgramHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.programTime);
            name = itemView.findViewById(R.id.programName);
            remind = itemView.findViewById(R.id.programRemind);
        }
    }
}
