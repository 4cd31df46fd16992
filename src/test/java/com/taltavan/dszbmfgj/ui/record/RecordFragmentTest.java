/*
 * Robolectric tests of the record tab. Each test writes ChannelProgramRecord rows into Room, adds
 * a RecordFragment to a bare AppCompatActivity, and then drives the paused main looper by hand so
 * that the fragment's posted result gets in. One test checks which rows appear and in what order;
 * the other removes the fragment first and checks that nothing arrives.
 */
package com.taltavan.dszbmfgj.ui.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;
import com.taltavan.dszbmfgj.dao.ChannelProgramDB;
import com.taltavan.dszbmfgj.databinding.FragmentRecordBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    /**
     * booked sets hasReminded, the flag the tab lists by, as the first test's expected list shows;
     * every record uses tvid 1.
     */
    private static ChannelProgramRecord record(String date, String starttime, String name, boolean booked) {
        ChannelProgramRecord record = new ChannelProgramRecord();
        record.tvid = "1";
        record.date = date;
        record.starttime = starttime;
        record.name = name;
        record.hasReminded = booked;
        return record;
    }

    /** Books the records and shows the record tab in a new host; its records are read on their own thread. */
    private static RecordFragment openWith(ChannelProgramRecord... records) {
        // allowMainThreadQueries lets Room insert on the test thread, which it otherwise refuses;
        // the rows are written before the fragment exists.
        ChannelProgramDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ChannelProgramDB.class,
                "channel_program_record.db").allowMainThreadQueries().build();
        db.programDao().insertAll(List.of(records));
        db.close();

        // setup() takes the host through create, start and resume, so commitNow below builds the
        // fragment's view and binding before it returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordFragment fragment = new RecordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void recordTabListsBookedProgrammesUnderTheirDates() throws InterruptedException {
        RecordFragment fragment = openWith(record("05-13", "19:00", "News", true), record("05-14", "08:00", "Morning", true),
                record("05-13", "20:00", "Film", true), record("05-13", "21:00", "Unbooked", false));
        LinearLayout container = ((FragmentRecordBinding) fragment.binding).recordContainer;
        // Polls up to 500 passes of 10 ms, about 5 s: each pass sleeps, then calls idle() to run
        // what was posted to the paused looper, and the loop stops at the first child.
        for (int wait = 0; wait < 500 && container.getChildCount() == 0; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // A bare TextView child is a date header; any other child is a row, read as its time,
            // a space and its info, e.g. "19:00 News".
            shown.add(child instanceof TextView ? ((TextView) child).getText().toString()
                    : ((TextView) child.findViewById(R.id.channelTime)).getText() + " "
                    + ((TextView) child.findViewById(R.id.channelInfo)).getText());
        }
        // 05-14, inserted second, comes first; each date heads its rows once; the unbooked 21:00
        // record is left out.
        assertEquals(List.of("05-14", "08:00 Morning", "05-13", "19:00 News", "20:00 Film"), shown);
    }

    @Test
    public void leavingTheTabBeforeTheRecordsArriveDropsThem() throws InterruptedException {
        RecordFragment fragment = openWith(record("05-13", "19:00", "News", true));
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to about 5 s for the looper to get work, that is, the read's posted result; the
        // next idle() then runs it after the removal.
        for (int wait = 0; wait < 500 && shadowOf(Looper.getMainLooper()).isIdle(); wait++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // No child was added, so the late result was dropped.
        assertEquals(0, ((FragmentRecordBinding) fragment.binding).recordContainer.getChildCount());
    }
}
