/*
 * Checks that programmes booked through two different paths end up in the same Room rows. A server
 * result goes through ProgramResultCallback, whose rows appear in the database, and a list read
 * back from the database goes through ProgramListUpdater. Each path then has one row booked with a
 * ReminderClickListener on the list's current ChannelProgramAdapter, and GroupRecordsByDateTask
 * groups the records by date at the end. Database writes complete asynchronously, so the test
 * polls with await.
 */
package com.taltavan.dszbmfgj.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.channel.data.GroupRecordsByDateTask;
import app.channel.db.ChannelProgramDao;
import app.channel.detail.ProgramListUpdater;
import app.channel.detail.ProgramResultCallback;
import app.channel.detail.ReminderClickListener;

import com.taltavan.dszbmfgj.bean.ChannelDetail;
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;
import com.taltavan.dszbmfgj.dao.ChannelProgramDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelDetailAdapterTest {

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s in all), running posted main-thread work each
     * round. It then fails if the condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Makes a record whose name follows its start time, so "12:00" gives the name "p12:00".
     */
    static ChannelProgramRecord program(String starttime) {
        ChannelProgramRecord record = new ChannelProgramRecord();
        record.starttime = starttime;
        record.name = "p" + starttime;
        return record;
    }

    /** A booking from the server's list and one from the cached list both reach the record tab's query. */
    @Test
    public void remindersFromEitherCallerFoundByRecordQuery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed so the polling lambdas can read the table directly.
        ChannelProgramDao dao = Room.databaseBuilder(app, ChannelProgramDB.class, "channel_program_record.db")
                .allowMainThreadQueries().build().programDao();
        // The adapter gets channel "5" and two dates. The detail below is dated 2025-05-13, and
        // its rows are looked up under "05-13".
        ChannelDetailAdapter adapter = new ChannelDetailAdapter("5", Arrays.asList("05-12", "05-13"));
        adapter.context = app;
        RecyclerView list = new RecyclerView(app);

        ChannelProgramRecord fresh = program("12:00");
        new ProgramResultCallback(adapter, list).onSuccess(
                new ChannelDetail("5", "CCTV-5", "1", "2025-05-13", Arrays.asList(fresh, program("19:30"))));
        await(() -> dao.findByTvidAndDate("5", "05-13").size() == 2);
        // Books the first fresh row, at position 0 of the adapter that the callback installed on
        // the list.
        new ReminderClickListener(fresh, (ChannelProgramAdapter) list.getAdapter(), 0).onClick(null);

        List<ChannelProgramRecord> cached = dao.findByTvidAndDate("5", "05-13");
        // Rebuilds the list from the rows read back from the database, then books the second of
        // them. The two bookings therefore start from different record objects.
        new ProgramListUpdater(adapter, cached, "5", list).run();
        new ReminderClickListener(cached.get(1), (ChannelProgramAdapter) list.getAdapter(), 1).onClick(null);

        // Both bookings must be saved before grouping. The last check shows the day still has
        // exactly two rows, so booking updated the stored rows rather than adding copies.
        await(() -> dao.findReminded().size() == 2);
        List<Map<String, List<ChannelProgramRecord>>> grouped = new ArrayList<>();
        // The task hands its map to the callback, and the raw cast only lets it be added to the
        // typed list.
        new GroupRecordsByDateTask(dao, map -> grouped.add((Map) map)).run();
        assertEquals(2, grouped.get(0).get("05-13").size());
        assertEquals(2, dao.findByTvidAndDate("5", "05-13").size());
    }
}
