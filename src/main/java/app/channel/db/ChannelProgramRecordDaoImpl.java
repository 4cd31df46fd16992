/*
 * Room data access for the channel_program_record table. One prepared upsert statement writes
 * either a single record or a list inside a transaction. Two queries read rows back into
 * ChannelProgramRecord lists: one filters by tvid and date and sorts by start time, and the other
 * returns reminded records sorted by date descending. Every method first checks that no suspending
 * transaction is active. Each read maps the row's columns one by one into a record and keeps SQL
 * NULL as a null field.
 */
package app.channel.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;

import java.util.ArrayList;
import java.util.List;

public final class ChannelProgramRecordDaoImpl implements ChannelProgramDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by both insert methods. Room compiles the statement
     * from createQuery and calls bind for each record.
     */
    public final EntityInsertionAdapter<ChannelProgramRecord> insertionAdapter;

    public ChannelProgramRecordDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                // Bind indexes 1 to 6 follow the column order in createQuery. Changing one without
                // the other stores values in the wrong columns.
                ChannelProgramRecord entity = (ChannelProgramRecord) obj;
                // The id is always bound as a number, and nullif in the query decides whether it
                // is kept.
                statement.bindLong(1, (long) entity.id);
                // Null strings are bound as SQL NULL explicitly, and both reads map NULL back to
                // null.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.starttime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.starttime);
                }
                if (entity.tvid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.tvid);
                }
                if (entity.date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.date);
                }
                // The boolean is stored as 1 or 0, which matches the hasReminded = 1 filter in
                // findReminded.
                statement.bindLong(6, entity.hasReminded ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes this an upsert, so a row with a conflicting key is overwritten;
                // for example, a record with id 5 replaces row 5. nullif(?, 0) binds an id of 0 as
                // NULL instead, which an integer primary key column fills with a new rowid.
                return "INSERT OR REPLACE INTO `channel_program_record` (`id`,`name`,`starttime`,`tvid`,`date`,`hasReminded`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(ChannelProgramRecord record) {
        // Fails fast if the caller is inside a coroutine-based Room transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // 执行预先构建好的执行语句的方法
            insertionAdapter.insert(record);
            // Marking success before endTransaction commits the write. If insert throws, this line
            // is skipped and endTransaction rolls the write back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<ChannelProgramRecord> records) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // 执行预先构建好的执行语句的方法
            insertionAdapter.insert(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ChannelProgramRecord> findByTvidAndDate(String tvid, String date) {
        // The second argument is the placeholder count, bound below as tvid and then date.
        // starttime is sorted as text, so rows are ordered by string value.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from channel_program_record where tvid = ? and date = ? order by starttime asc", 2);
        roomQuery.bindString(1, tvid);
        roomQuery.bindString(2, date);
        database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, and null gives no cancellation
        // signal. The cursor stays open until the finally block.
        Cursor cursor = DBUtil.query(database, roomQuery, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // instead of returning -1.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int starttimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "starttime");
            int tvidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvid");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int hasRemindedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasReminded");
            // Sized to the row count. With no matching rows the method returns an empty list
            // rather than null.
            List records = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChannelProgramRecord record = new ChannelProgramRecord();
                record.id = cursor.getInt(idIndex);
                if (cursor.isNull(nameIndex)) {
                    record.name = null;
                } else {
                    record.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(starttimeIndex)) {
                    record.starttime = null;
                } else {
                    record.starttime = cursor.getString(starttimeIndex);
                }
                if (cursor.isNull(tvidIndex)) {
                    record.tvid = null;
                } else {
                    record.tvid = cursor.getString(tvidIndex);
                }
                if (cursor.isNull(dateIndex)) {
                    record.date = null;
                } else {
                    record.date = cursor.getString(dateIndex);
                }
                record.hasReminded = cursor.getInt(hasRemindedIndex) != 0;
                records.add(record);
            }
            return records;
        } finally {
            // Closing the cursor and releasing the query run even if reading fails. release hands
            // the query object back to Room's shared pool, so it must not be used afterwards.
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public List<ChannelProgramRecord> findReminded() {
        // There are no placeholders, so the count is 0. Only rows stored with hasReminded 1 match,
        // and the newest date string comes first.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from channel_program_record where hasReminded = 1 order by date desc", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, roomQuery, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int starttimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "starttime");
            int tvidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvid");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int hasRemindedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasReminded");
            List records = new ArrayList(cursor.getCount());
            // Uses the same row mapping as findByTvidAndDate, so any column change has to be made
            // in both loops.
            while (cursor.moveToNext()) {
                ChannelProgramRecord record = new ChannelProgramRecord();
                record.id = cursor.getInt(idIndex);
                if (cursor.isNull(nameIndex)) {
                    record.name = null;
                } else {
                    record.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(starttimeIndex)) {
                    record.starttime = null;
                } else {
                    record.starttime = cursor.getString(starttimeIndex);
                }
                if (cursor.isNull(tvidIndex)) {
                    record.tvid = null;
                } else {
                    record.tvid = cursor.getString(tvidIndex);
                }
                if (cursor.isNull(dateIndex)) {
                    record.date = null;
                } else {
                    record.date = cursor.getString(dateIndex);
                }
                record.hasReminded = cursor.getInt(hasRemindedIndex) != 0;
                records.add(record);
            }
            return records;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
