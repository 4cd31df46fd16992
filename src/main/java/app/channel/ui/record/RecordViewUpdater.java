/*
 * A Runnable that rebuilds the record fragment's container from a map of dates to records, such as
 * the one GroupRecordsByDateTask builds. For each date it adds a header, then one inflated
 * item_record row per record. It changes views, so it must run on the main thread. It calls
 * requireContext throughout, so the fragment must still be attached.
 */
package app.channel.ui.record;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;
import com.taltavan.dszbmfgj.databinding.FragmentRecordBinding;
import com.taltavan.dszbmfgj.ui.record.RecordFragment;

import app.util.CastUtils;

import java.util.Map;

/**
 * Rebuilds the record list: a date header followed by one row per program recorded on that date.
 */
public final class RecordViewUpdater implements Runnable {
    public final RecordFragment fragment;
    public final Map groupedRecords;

    @Override
    public final void run() {
        ((FragmentRecordBinding) fragment.binding).recordContainer.removeAllViews();

        // Dates appear in the map's own iteration order; with a LinkedHashMap that is the order
        // each date was first seen.
        for (Object item : groupedRecords.entrySet()) {
            Map.Entry entry = (Map.Entry) item;

            TextView dateTextView = new TextView(fragment.requireContext());
            // Keys must be strings and values iterables of ChannelProgramRecord; anything else
            // fails with ClassCastException.
            dateTextView.setText((CharSequence) entry.getKey());
            dateTextView.setTextColor(Color.BLACK);
            // setTextSize with a single float treats the value as sp.
            dateTextView.setTextSize(20.0F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // dp2px turns 16dp into pixels for the screen's density, giving each date header its
            // gap above.
            layoutParams.topMargin = CastUtils.dp2px(fragment.requireContext(), 16.0F);
            dateTextView.setLayoutParams(layoutParams);
            ((FragmentRecordBinding) fragment.binding).recordContainer.addView(dateTextView);

            Iterable records = (Iterable) entry.getValue();


            for (Object element : records) {

                ChannelProgramRecord record = (ChannelProgramRecord) element;
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());

                // The container is passed so the row's XML layout parameters apply, but
                // attachToRoot is false because the row is added explicitly below. Attaching here
                // as well would make that addView fail, since the row would already have a parent.
                View infoLayout = inflater.inflate(R.layout.item_record, ((FragmentRecordBinding) fragment.binding).recordContainer, false);
                TextView channelInfo = infoLayout.findViewById(R.id.channelInfo);
                TextView channelTime = infoLayout.findViewById(R.id.channelTime);
                // The channelTime view gets the start time and channelInfo gets the program name.
                channelTime.setText(record.starttime);
                channelInfo.setText(record.name);

                ((FragmentRecordBinding) fragment.binding).recordContainer.addView(infoLayout);
            }

        }

    }

    public RecordViewUpdater(RecordFragment fragment, Map groupedRecords) {
        this.fragment = fragment;
        this.groupedRecords = groupedRecords;
    }
}
