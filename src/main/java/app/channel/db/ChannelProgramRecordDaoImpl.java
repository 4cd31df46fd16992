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

/**
 * Writes run inside a transaction. Reads close the cursor and release the pooled query in finally,
 * even if a column lookup throws.
 */
public final class ChannelProgramRecordDaoImpl implements ChannelProgramDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ChannelProgramRecord> insertionAdapter;

    public ChannelProgramRecordDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // The six values are bound in the column order of createQuery. Null strings become SQL
        // NULL, and hasReminded becomes 1 or 0.
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                ChannelProgramRecord entity = (ChannelProgramRecord) obj;
                statement.bindLong(1, (long) entity.id);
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
                statement.bindLong(6, entity.hasReminded ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so a new record is not stored with id 0.
                // OR REPLACE overwrites a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `channel_program_record` (`id`,`name`,`starttime`,`tvid`,`date`,`hasReminded`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(ChannelProgramRecord record) {
        // This throws if called inside a suspending transaction on this thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // 执行预先构建好的执行语句的方法
            insertionAdapter.insert(record);
            // If insert throws, this is skipped and endTransaction rolls back, so nothing is
            // written.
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
    public List<ChannelProgramRecord> findByTvidAndDate(String parameter, String parameter2) {
        // starttime is ordered as text, so its string format decides the order of the results.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from channel_program_record where tvid = ? and date = ? order by starttime asc", 2);
        acquire.bindString(1, parameter);
        acquire.bindString(2, parameter2);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "starttime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "tvid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "hasReminded");
            // The list is sized to the row count. With no matches it is empty, never null.
            List arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ChannelProgramRecord channelProgramRecord = new ChannelProgramRecord();
                // id is read back as an int although bind writes it as a long.
                channelProgramRecord.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    channelProgramRecord.name = null;
                } else {
                    channelProgramRecord.name = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    channelProgramRecord.starttime = null;
                } else {
                    channelProgramRecord.starttime = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    channelProgramRecord.tvid = null;
                } else {
                    channelProgramRecord.tvid = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    channelProgramRecord.date = null;
                } else {
                    channelProgramRecord.date = query.getString(columnIndexOrThrow5);
                }
                // Any nonzero stored value reads as true, which matches the 1 or 0 that bind
                // writes.
                channelProgramRecord.hasReminded = query.getInt(columnIndexOrThrow6) != 0;
                arrayList.add(channelProgramRecord);
            }
            return arrayList;
        } finally {
            // The cursor closes before the query goes back to the pool, and both happen even when
            // reading throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<ChannelProgramRecord> findReminded() {
        // date is sorted as descending text. Rows that share a date come back in no defined order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from channel_program_record where hasReminded = 1 order by date desc", 0);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "starttime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "tvid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "hasReminded");
            List arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ChannelProgramRecord channelProgramRecord = new ChannelProgramRecord();
                channelProgramRecord.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    channelProgramRecord.name = null;
                } else {
                    channelProgramRecord.name = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    channelProgramRecord.starttime = null;
                } else {
                    channelProgramRecord.starttime = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    channelProgramRecord.tvid = null;
                } else {
                    channelProgramRecord.tvid = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    channelProgramRecord.date = null;
                } else {
                    channelProgramRecord.date = query.getString(columnIndexOrThrow5);
                }
                // Any nonzero value reads as true, as in findByTvidAndDate.
                channelProgramRecord.hasReminded = query.getInt(columnIndexOrThrow6) != 0;
                arrayList.add(channelProgramRecord);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
