/*
 * Room database over the single channel_program_record table. createOpenHelper builds the SQLite
 * helper around a RoomOpenHelper delegate that creates, checks and drops the table, and
 * createInvalidationTracker watches the table for changes. programDao hands out one shared
 * ChannelProgramRecordDaoImpl. For a new file the delegate runs createAllTables and then onCreate;
 * on every open, onValidateSchema compares the real table with the expected one before onOpen
 * runs.
 */
package com.taltavan.dszbmfgj.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.channel.db.ChannelProgramDao;
import app.channel.db.ChannelProgramRecordDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of ChannelProgramDB that Room's annotation processor (2.6.1) would generate:
 * schema version 1 with the one table channel_program_record, whose DAO is ChannelProgramRecordDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelProgramDB_Impl extends ChannelProgramDB {
  // volatile so the unlocked read in programDao sees a fully built DAO.
  private volatile ChannelProgramDao _channelProgramDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version. When the stored version differs, Room migrates, or calls
    // dropAllTables when destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Must match onValidateSchema column for column. AUTOINCREMENT stops SQLite from reusing
        // the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_program_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `starttime` TEXT, `tvid` TEXT, `date` TEXT, `hasReminded` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that later opens compare with the one passed to RoomOpenHelper
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fb3f23b620d0acf12578e9963049782')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `channel_program_record`");
        // mCallbacks is read once into a local before looping, here and in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback can already query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments: name, type, not-null, primary-key position (1 for id, 0 for the rest),
        // default value, source.
        final HashMap<String, TableInfo.Column> _columnsChannelProgramRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsChannelProgramRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelProgramRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelProgramRecord.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelProgramRecord.put("tvid", new TableInfo.Column("tvid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelProgramRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelProgramRecord.put("hasReminded", new TableInfo.Column("hasReminded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelProgramRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelProgramRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelProgramRecord = new TableInfo("channel_program_record", _columnsChannelProgramRecord, _foreignKeysChannelProgramRecord, _indicesChannelProgramRecord);
        final TableInfo _existingChannelProgramRecord = TableInfo.read(db, "channel_program_record");
        // Any difference in columns, types, nullability or keys fails the open; the message shows
        // both the expected and the found table.
        if (!_infoChannelProgramRecord.equals(_existingChannelProgramRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_program_record(com.taltavan.dszbmfgj.bean.ChannelProgramRecord).\n"
                  + " Expected:\n" + _infoChannelProgramRecord + "\n"
                  + " Found:\n" + _existingChannelProgramRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6fb3f23b620d0acf12578e9963049782", "6fb3f23b620d0acf12578e9963049782");
    // A null config.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // config.sqliteOpenHelperFactory decides which SQLite helper implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of channel_program_record hear of writes to it; there are no shadow tables or
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel_program_record");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channel_program_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, the checkpoint moves the write-ahead log into the main file so
      // VACUUM can then shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(ChannelProgramDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChannelProgramDao programDao() {
    // Checked again under the lock, so two threads that both saw null still build only one DAO.
    if (_channelProgramDao != null) {
      return _channelProgramDao;
    } else {
      synchronized(this) {
        if(_channelProgramDao == null) {
          _channelProgramDao = new ChannelProgramRecordDaoImpl(this);
        }
        return _channelProgramDao;
      }
    }
  }
}
