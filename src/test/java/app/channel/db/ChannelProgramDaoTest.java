/*
 * Exercises ChannelProgramDao on a Room database built with allowMainThreadQueries, because the
 * test calls it from the main thread. The test covers ordering by start time within one channel
 * and date, insert overwriting a stored row instead of adding one, and findReminded returning only
 * flagged rows.
 */
package app.channel.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;
import com.taltavan.dszbmfgj.dao.ChannelProgramDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelProgramDaoTest {

    /**
     * name is derived from starttime, so "19:00" gives "p19:00", which lets a later assertion tell
     * which row came back.
     */
    static ChannelProgramRecord record(String tvid, String date, String starttime) {
        ChannelProgramRecord record = new ChannelProgramRecord();
        record.tvid = tvid;
        record.date = date;
        record.starttime = starttime;
        record.name = "p" + starttime;
        return record;
    }

    static List<String> fields(List<ChannelProgramRecord> records, boolean dates) {
        List<String> values = new ArrayList<>();
        for (ChannelProgramRecord record : records)
            values.add(dates ? record.date : record.starttime);
        return values;
    }

    @Test
    public void roundTripThroughGeneratedDatabase() {
        ChannelProgramDao dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ChannelProgramDB.class,
                "channel_program_record.db").allowMainThreadQueries().build().programDao();
        dao.insertAll(Arrays.asList(record("1", "05-13", "19:00"), record("1", "05-13", "06:00"),
                record("1", "05-14", "08:00"), record("2", "05-13", "07:00")));
        List<ChannelProgramRecord> day = dao.findByTvidAndDate("1", "05-13");
        // Only channel 1 on 05-13 comes back. The 19:00 row was inserted first but is listed after
        // 06:00, and the other date and the other channel are left out.
        assertEquals(Arrays.asList("06:00", "19:00"), fields(day, false));

        ChannelProgramRecord booked = day.get(1);
        booked.hasReminded = true;
        // A row read back from the database is inserted again. The size check below stays 2, so
        // the stored row is overwritten, not duplicated.
        dao.insert(booked);
        ChannelProgramRecord later = dao.findByTvidAndDate("1", "05-14").get(0);
        later.hasReminded = true;
        dao.insert(later);

        assertEquals(2, dao.findByTvidAndDate("1", "05-13").size());
        List<ChannelProgramRecord> reminded = dao.findReminded();
        // Only the two flagged rows are returned, 05-14 ahead of 05-13, even though 05-13 was
        // flagged first.
        assertEquals(Arrays.asList("05-14", "05-13"), fields(reminded, true));
        assertEquals("p19:00", reminded.get(1).name);
    }
}
