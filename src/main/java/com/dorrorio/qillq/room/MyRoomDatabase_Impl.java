/*
 * Implements the concrete Room database: it builds an open helper whose callback creates, drops
 * and validates six SQLite tables at schema version 4, registers the same tables with an
 * invalidation tracker, empties them on request and hands out one lazily built DAO implementation
 * per DAO interface. Room calls createOpenHelper and createInvalidationTracker while setting the
 * database up, and the helper's callback then creates the tables on a fresh file or checks them
 * against the expected shape after creation or migration. onOpen stores the opened database and
 * starts change tracking before user callbacks run. The six DAO fields are shared between threads,
 * guarded by double-checked locking on this instance, and every DAO is given this database, so all
 * queries use the same helper and tracker.
 */
package com.dorrorio.qillq.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.data.db.dao.RecordDao;
import app.core.data.db.dao.RecordDao_Impl;
import app.core.data.db.dao.StarDao;
import app.core.data.db.dao.StarDao_Impl;
import app.core.data.db.dao.HistoryDao;
import app.core.data.db.dao.HistoryDao_Impl;
import app.core.data.db.dao.DownloadDao;
import app.core.data.db.dao.DownloadDao_Impl;
import app.core.data.db.dao.FolderDao;
import app.core.data.db.dao.FolderDao_Impl;
import app.core.data.db.dao.BookDao;
import app.core.data.db.dao.BookDao_Impl;

/**
 * Concrete MyRoomDatabase whose schema knowledge lives in the open-helper delegate and whose DAO
 * accessors cache one instance each for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  // Each DAO field starts null and is written at most once, inside a synchronized block in its
  // accessor; volatile makes a fully built DAO visible to threads that read it without taking the
  // lock.
  public volatile StarDao starDao;

  public volatile HistoryDao historyDao;

  public volatile DownloadDao downloadDao;

  public volatile FolderDao folderDao;

  public volatile RecordDao recordDao;

  public volatile BookDao bookDao;

  public static final int zero = 0;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 4; the two hash strings passed after it are what
    // RoomOpenHelper checks against the row stored in room_master_table, so the first must stay
    // equal to the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only url and title may be null here; id is AUTOINCREMENT, so SQLite never reuses an id
        // even after rows are deleted, and `select` is backquoted because SELECT is an SQL
        // keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_entity` (`time` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `type` INTEGER NOT NULL, `netType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `select` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `star_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `folderId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `select` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_finish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `time` INTEGER NOT NULL, `select` INTEGER NOT NULL)");
        // Same layout idea as the other tables: an AUTOINCREMENT id plus NOT NULL integer flags
        // such as `select` and `expend`, which Kotlin or Java primitives on the entity side cannot
        // leave empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_read` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT NOT NULL, `time` INTEGER NOT NULL, `select` INTEGER NOT NULL, `expend` INTEGER NOT NULL)");
        // progress is declared REAL, so fractional values survive; the validation below expects
        // REAL too, and changing one without the other makes the schema check fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookName` TEXT NOT NULL, `path` TEXT NOT NULL, `progress` REAL NOT NULL, `time` INTEGER NOT NULL)");
        // Apart from id and code, every column in this table is nullable TEXT, so rows can be
        // stored with any subset of the text fields filled.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `canlendar_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateStr` TEXT, `code` INTEGER NOT NULL, `msg` TEXT, `ynian` TEXT, `yyue` TEXT, `yri` TEXT, `nyue` TEXT, `nri` TEXT, `ganzhinian` TEXT, `ganzhiyue` TEXT, `ganzhiri` TEXT, `yinzheng` TEXT, `xingqi` TEXT, `yi` TEXT, `ji` TEXT, `jieri` TEXT, `shengxiao` TEXT, `xingzuo` TEXT, `xiangchong` TEXT, `jijie` TEXT, `nianwuxing` TEXT, `yuewuxing` TEXT, `riwuxing` TEXT, `xingxiu` TEXT, `liuyao` TEXT, `shiershen` TEXT, `rulueri` TEXT, `yisilan` TEXT, `pengzu` TEXT, `taishen` TEXT, `jieqi` TEXT, `jieqimsg` TEXT)");
        // The master table holds a single row, id 42, with the schema identity hash; it is created
        // here alongside the app tables so a fresh file already carries the hash RoomOpenHelper
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d157111a8cc45d13e2dd0bc54306fbb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops each app table used for destructive migration; the order does not matter because
        // none of the tables declares foreign keys, and room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `record_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `star_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `download_finish`");
        _db.execSQL("DROP TABLE IF EXISTS `book_read`");
        _db.execSQL("DROP TABLE IF EXISTS `book_list`");
        _db.execSQL("DROP TABLE IF EXISTS `canlendar_entity`");
        // mCallbacks is null when no RoomDatabase callbacks were registered; the loop runs only
        // after every drop so callbacks see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards the creation event to each registered callback in registration order, with the
        // same database handle the tables were created on.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialised before user callbacks run,
        // so any query or observer a callback starts already has an open database and working
        // change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations alter tables, so a migration never fires
        // a trigger that refers to a changed or dropped table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes name, declared type, not-null flag, primary-key position (0
        // for none), default value and origin; the map is sized to the seven columns of this
        // table.
        final HashMap<String, TableInfo.Column> _columnsRecordEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRecordEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("netType", new TableInfo.Column("netType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the first, and only, primary-key column; every other column uses
        // 0.
        _columnsRecordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordEntity = new TableInfo("record_entity", _columnsRecordEntity, _foreignKeysRecordEntity, _indicesRecordEntity);
        final TableInfo _existingRecordEntity = TableInfo.read(_db, "record_entity");
        if (! _infoRecordEntity.equals(_existingRecordEntity)) {
          // Validation stops at the first mismatching table; for example, if the stored
          // record_entity lacked netType, read returns six columns, equals is false, and this
          // result names RecordEntity with both layouts printed for comparison.
          return new RoomOpenHelper.ValidationResult(false, "record_entity(com.dorrorio.qillq.room.entity.RecordEntity).\n"
                  + " Expected:\n" + _infoRecordEntity + "\n"
                  + " Found:\n" + _existingRecordEntity);
        }
        // The star table is checked second, with six columns whose name and url must be non-null,
        // matching the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsStarCollection = new HashMap<String, TableInfo.Column>(6);
        _columnsStarCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStarCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStarCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStarCollection = new TableInfo("star_collection", _columnsStarCollection, _foreignKeysStarCollection, _indicesStarCollection);
        final TableInfo _existingStarCollection = TableInfo.read(_db, "star_collection");
        if (! _infoStarCollection.equals(_existingStarCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "star_collection(com.dorrorio.qillq.room.entity.CollectionStarBean).\n"
                  + " Expected:\n" + _infoStarCollection + "\n"
                  + " Found:\n" + _existingStarCollection);
        }
        // Finished downloads are checked the same way; size and time are INTEGER NOT NULL, so a
        // stored schema that allows nulls there is reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsDownloadFinish = new HashMap<String, TableInfo.Column>(6);
        _columnsDownloadFinish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadFinish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadFinish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadFinish = new TableInfo("download_finish", _columnsDownloadFinish, _foreignKeysDownloadFinish, _indicesDownloadFinish);
        final TableInfo _existingDownloadFinish = TableInfo.read(_db, "download_finish");
        if (! _infoDownloadFinish.equals(_existingDownloadFinish)) {
          return new RoomOpenHelper.ValidationResult(false, "download_finish(com.dorrorio.qillq.room.entity.DownloadFinishBean).\n"
                  + " Expected:\n" + _infoDownloadFinish + "\n"
                  + " Found:\n" + _existingDownloadFinish);
        }
        // book_read expects five columns including the NOT NULL integer expend; the error text
        // names FolderBean as the entity behind this table.
        final HashMap<String, TableInfo.Column> _columnsBookRead = new HashMap<String, TableInfo.Column>(5);
        _columnsBookRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRead.put("folderName", new TableInfo.Column("folderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRead.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRead.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRead.put("expend", new TableInfo.Column("expend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookRead = new TableInfo("book_read", _columnsBookRead, _foreignKeysBookRead, _indicesBookRead);
        final TableInfo _existingBookRead = TableInfo.read(_db, "book_read");
        if (! _infoBookRead.equals(_existingBookRead)) {
          return new RoomOpenHelper.ValidationResult(false, "book_read(com.dorrorio.qillq.room.entity.FolderBean).\n"
                  + " Expected:\n" + _infoBookRead + "\n"
                  + " Found:\n" + _existingBookRead);
        }
        // book_list expects progress as REAL; a stored INTEGER column with the same name would
        // still fail equals because the declared type differs.
        final HashMap<String, TableInfo.Column> _columnsBookList = new HashMap<String, TableInfo.Column>(5);
        _columnsBookList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookList = new TableInfo("book_list", _columnsBookList, _foreignKeysBookList, _indicesBookList);
        final TableInfo _existingBookList = TableInfo.read(_db, "book_list");
        if (! _infoBookList.equals(_existingBookList)) {
          return new RoomOpenHelper.ValidationResult(false, "book_list(com.dorrorio.qillq.bean.BookBean).\n"
                  + " Expected:\n" + _infoBookList + "\n"
                  + " Found:\n" + _existingBookList);
        }
        // The calendar table needs all 33 columns to match, and every text column must be nullable
        // for equals to succeed.
        final HashMap<String, TableInfo.Column> _columnsCanlendarEntity = new HashMap<String, TableInfo.Column>(33);
        _columnsCanlendarEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("dateStr", new TableInfo.Column("dateStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("ynian", new TableInfo.Column("ynian", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("yyue", new TableInfo.Column("yyue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("yri", new TableInfo.Column("yri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("nyue", new TableInfo.Column("nyue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("nri", new TableInfo.Column("nri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("ganzhinian", new TableInfo.Column("ganzhinian", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("ganzhiyue", new TableInfo.Column("ganzhiyue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("ganzhiri", new TableInfo.Column("ganzhiri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("yinzheng", new TableInfo.Column("yinzheng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("xingqi", new TableInfo.Column("xingqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("yi", new TableInfo.Column("yi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("ji", new TableInfo.Column("ji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("jieri", new TableInfo.Column("jieri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("shengxiao", new TableInfo.Column("shengxiao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("xingzuo", new TableInfo.Column("xingzuo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("xiangchong", new TableInfo.Column("xiangchong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("jijie", new TableInfo.Column("jijie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("nianwuxing", new TableInfo.Column("nianwuxing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("yuewuxing", new TableInfo.Column("yuewuxing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("riwuxing", new TableInfo.Column("riwuxing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("xingxiu", new TableInfo.Column("xingxiu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("liuyao", new TableInfo.Column("liuyao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("shiershen", new TableInfo.Column("shiershen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("rulueri", new TableInfo.Column("rulueri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("yisilan", new TableInfo.Column("yisilan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("pengzu", new TableInfo.Column("pengzu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("taishen", new TableInfo.Column("taishen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("jieqi", new TableInfo.Column("jieqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanlendarEntity.put("jieqimsg", new TableInfo.Column("jieqimsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCanlendarEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCanlendarEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCanlendarEntity = new TableInfo("canlendar_entity", _columnsCanlendarEntity, _foreignKeysCanlendarEntity, _indicesCanlendarEntity);
        final TableInfo _existingCanlendarEntity = TableInfo.read(_db, "canlendar_entity");
        if (! _infoCanlendarEntity.equals(_existingCanlendarEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "canlendar_entity(com.dorrorio.qillq.bean.ChineseDateBean).\n"
                  + " Expected:\n" + _infoCanlendarEntity + "\n"
                  + " Found:\n" + _existingCanlendarEntity);
        }
        // Reached only when all six tables match their expected layout, so the open can proceed
        // with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2d157111a8cc45d13e2dd0bc54306fbb", "f97f53497fe9fcf3a7f9651a7d3defa4");
    // The helper configuration carries the app context, the database name from Room's
    // configuration and the callback built above, which is how the schema logic gets wired into
    // SQLite's open sequence.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the Room configuration builds the actual helper, so the SQLite
    // implementation can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty and the tracker
    // watches only the plain tables listed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // These names must match the tables created above exactly; an observer keyed on a name missing
    // from this list cannot be registered with the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "record_entity","star_collection","download_finish","book_read","book_list","canlendar_entity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread (unless the builder allowed main-thread queries), because
    // deleting every row and vacuuming can take long enough to block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so either every table is emptied or, if one statement
      // throws, none of the deletes is committed.
      super.beginTransaction();
      // DELETE with no WHERE removes all rows but keeps SQLite's AUTOINCREMENT counters, so ids of
      // new rows continue above the highest id ever used.
      _db.execSQL("DELETE FROM `record_entity`");
      _db.execSQL("DELETE FROM `star_collection`");
      _db.execSQL("DELETE FROM `download_finish`");
      _db.execSQL("DELETE FROM `book_read`");
      _db.execSQL("DELETE FROM `book_list`");
      _db.execSQL("DELETE FROM `canlendar_entity`");
      // Marks the transaction to commit; without this call endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always closed before the checkpoint
      // and vacuum below.
      super.endTransaction();
      // A full WAL checkpoint copies pending log pages into the main database file so the
      // following VACUUM works on the post-delete content; the cursor is closed right away since
      // no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is only attempted when no enclosing
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes it needs; every list is empty, so none
    // of the six DAOs requires a converter to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StarDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao recordDao() {
    // Fast path without locking once the DAO exists; the volatile read guarantees the instance
    // seen here is fully constructed.
    if (recordDao != null) {
      return recordDao;
    } else {
      // Locks on the database instance, the same monitor used by the other DAO accessors, so
      // concurrent first calls are serialised.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // first check and acquiring the monitor; without it two instances could be built.
        if(recordDao == null) {
          // The DAO receives this database, so its statements run through this helper and its
          // writes notify this invalidation tracker.
          recordDao = new RecordDao_Impl(this);
        }
        return recordDao;
      }
    }
  }

  @Override
  public StarDao starDao() {
    // Same double-checked pattern as recordDao: unlocked read first, then a locked second check so
    // at most one StarDao_Impl is ever created for this database.
    if (starDao != null) {
      return starDao;
    } else {
      synchronized(this) {
        if(starDao == null) {
          starDao = new StarDao_Impl(this);
        }
        return starDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Returns the cached HistoryDao when present; otherwise builds it once under the shared lock,
    // and later calls always get that same instance.
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryDao_Impl(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    // Lazily creates DownloadDao_Impl under the database monitor; the null re-check inside the
    // block keeps creation to a single instance.
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new DownloadDao_Impl(this);
        }
        return downloadDao;
      }
    }
  }

  @Override
  public FolderDao folderDao() {
    // FolderDao follows the same rule: the first caller constructs it while holding the lock, and
    // every caller afterwards returns the published field.
    if (folderDao != null) {
      return folderDao;
    } else {
      synchronized(this) {
        if(folderDao == null) {
          folderDao = new FolderDao_Impl(this);
        }
        return folderDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    // Last accessor with the same locking; BookDao_Impl is bound to this database and is created
    // only when first requested.
    if (bookDao != null) {
      return bookDao;
    } else {
      synchronized(this) {
        if(bookDao == null) {
          bookDao = new BookDao_Impl(this);
        }
        return bookDao;
      }
    }
  }
}
