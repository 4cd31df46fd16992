/*
 * Each page is a bare RecyclerView made in code; binding it starts a worker thread that queries
 * that day's rows for a ProgramListHandler built with the page and this adapter. One Room
 * database, built per adapter, serves all pages and the bookings that updateReminder saves.
 */
package com.taltavan.dszbmfgj.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.taltavan.dszbmfgj.MyApplication;
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;
import com.taltavan.dszbmfgj.dao.ChannelProgramDB;

import app.channel.data.InsertRecordTask;
import app.channel.data.QueryRecordsTask;
import app.channel.db.ChannelProgramDao;
import app.channel.detail.ProgramListHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One page per date of the week (position 0 is Monday), each a list of that day's programme for
 * channel tvid. A page reads the day from the database off the main thread (QueryRecordsTask) and
 * ProgramListHandler shows the rows or, on a miss, fetches them from the listing server. Records
 * are stored under the "MM-dd" date of the page (formatDate), the format the dates come in.
 */
public class ChannelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String tvid;
    public final List<String> dates;
    /**
     * Built during the adapter's construction, so MyApplication must already have started. Room
     * refuses main-thread queries by default, hence the worker threads below.
     */
    public final ChannelProgramDao dao = Room.databaseBuilder(MyApplication.getContext(),
            ChannelProgramDB.class, "channel_program_record.db").build().programDao();
    /**
     * Taken from the parent whenever a page is created; null until the first one.
     */
    public Context context;

    public ChannelDetailAdapter(String tvid, List<String> dates) {
        this.tvid = tvid;
        this.dates = dates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView page = new RecyclerView(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView page = (RecyclerView) holder.itemView;
        String date = dates.get(position);
        // A fresh query thread on every bind, so a page scrolled back into view is read from the
        // database again.
        new Thread(new QueryRecordsTask(dao, tvid, date, new ProgramListHandler(tvid, this, position, page))).start();
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /** The listing server's "yyyy-MM-dd" date in the "MM-dd" format that records are stored under. */
    public String formatDate(String date) {
        // Month 03 and day 05 with any year become "03-05". Text that does not parse as
        // yyyy-MM-dd, such as "03-05" itself, comes back unchanged.
        try {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The index of the programme on air in list when its day (stored format; null: the rows' own
     * date) is today: the last one started by now. -1 otherwise.
     */
    public int indexOf(List list, String date) {
        Date now = new Date();
        String today = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(now);
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now);
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            ChannelProgramRecord record = (ChannelProgramRecord) list.get(i);
            // starttime is compared as text, which orders only zero-padded HH:mm correctly. The
            // loop keeps the last match, so rows must be in start order: at 14:30, starts of
            // 08:00, 14:00 and 15:00 give index 1.
            if (today.equals(date == null ? record.date : date) && record.starttime.compareTo(time) <= 0) {
                index = i;
            }
        }
        return index;
    }

    /** The index of the programme on air in a day fetched from the listing server for date. */
    public int onAirIndex(List<ChannelProgramRecord> program, String date) {
        // The server's date is converted first, since indexOf compares in the stored form.
        return indexOf(program, formatDate(date));
    }

    /**
     * Saves the booked record off the main thread under the stored date format: date is already in
     * it when the record comes from the database (stored), else it is the server's date. A record
     * fresh from the server takes the id of its cached row, so the booking replaces that row.
     */
    public void updateReminder(ChannelProgramRecord record, String date, boolean stored) {
        record.date = stored ? date : formatDate(date);
        new Thread(() -> {
            if (!stored) {
                // The lookup runs here because Room queries stay off the main thread by default.
                // It matches start time within the record's channel and day; if several rows
                // match, the last one's id is kept.
                for (ChannelProgramRecord row : dao.findByTvidAndDate(record.tvid, record.date)) {
                    if (record.starttime.equals(row.starttime)) {
                        record.id = row.id;
                    }
                }
            }
            // Run on this same thread, so the id lookup above finishes before the insert task
            // starts.
            new InsertRecordTask(dao, record).run();
        }).start();
    }
}
