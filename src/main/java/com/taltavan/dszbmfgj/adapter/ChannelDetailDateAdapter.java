/*
 * Date strip for the channel detail screen. onCreateViewHolder builds each cell in code as a
 * centred, padded TextView, with no layout file. onBindViewHolder sets the cell's text from dates,
 * and its colours from whether its position equals selectedPosition. Clicks go through a
 * DateClickListener made on each bind, which holds this adapter and the position.
 */
package com.taltavan.dszbmfgj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.dszbmfgj.R;

import app.channel.detail.DateClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The week's date cells; the cell at selectedPosition is highlighted, and a click selects its date
 * (DateClickListener) and then calls onDateSelected.
 */
public class ChannelDetailDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context activity;
    public final List<String> dates;
    /**
     * Only ever compared with positions, so a value outside 0 to dates.size() - 1 leaves no cell
     * highlighted.
     */
    public int selectedPosition;
    public Function0<Unit> onDateSelected;

    public ChannelDetailDateAdapter(Context activity, List<String> dates, int currentIndex) {
        this.activity = activity;
        this.dates = dates;
        this.selectedPosition = currentIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(activity);
        cell.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels and truncated: at density 2.75 this is 44, so cells get 44 px
        // at the sides and 22 px above and below.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        boolean selected = position == selectedPosition;
        cell.setText(dates.get(position));
        cell.setTextColor(activity.getColor(selected ? R.color.detail_date_selected_text : R.color.detail_text));
        cell.setBackgroundColor(selected ? activity.getColor(R.color.detail_date_selected_bg) : Color.TRANSPARENT);
        // A fresh listener on each bind, so a recycled cell reports the position it now shows
        // rather than the one it was created for.
        cell.setOnClickListener(new DateClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
