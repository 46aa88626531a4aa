/*
 * Carries out RecordDao against a RoomDatabase. The constructor prepares one insert adapter, one
 * delete-by-id adapter and three reusable DELETE statements, and each method then uses them. Every
 * write runs in a transaction that commits only if setTransactionSuccessful is reached, so an
 * exception rolls it back. getByType turns each cursor row into a RecordEntity through its
 * constructor plus two setters. saveUrl runs the url delete and the insert in one transaction, so
 * both commit or neither does.
 */
package app.core.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import app.entity.RecordEntity;

/**
 * record_entity columns: time=timestamp, url=title, title=content, type, netType=status, id=recordId, select=isDeleted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  private final EntityDeletionOrUpdateAdapter<RecordEntity> __deletionAdapterOfRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTypeSince;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUrl;

  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a recordId of 0 into NULL, so the database assigns a new id instead
        // of replacing a row with id 0; any other id replaces the row already holding it.
        return "INSERT OR REPLACE INTO `record_entity` (`time`,`url`,`title`,`type`,`netType`,`id`,`select`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
        statement.bindLong(1, entity.getTimestamp());
        if (entity.getTitle() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getTitle()); }
        if (entity.getContent() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getContent()); }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getStatus());
        statement.bindLong(6, entity.getRecordId());
        // Booleans are stored as 1 or 0; getByType reads any non-zero value back as true.
        statement.bindLong(7, entity.isDeleted() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `record_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
        // Only the id is bound, so the other fields of the entity passed in play no part, and an
        // id with no row deletes nothing.
        statement.bindLong(1, entity.getRecordId());
      }
    };
    this.__preparedStmtOfDeleteByTypeSince = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM record_entity WHERE type = ? AND time >= ?";
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM record_entity WHERE type = ?";
      }
    };
    this.__preparedStmtOfDeleteUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM record_entity WHERE url = ? AND type = ?";
      }
    };
  }

  @Override
  public void insert(final RecordEntity entity) {
    // Room's guard against making this blocking call inside a suspending transaction; every method
    // here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran and otherwise rolls back, so a
      // failed insert leaves nothing written.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RecordEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any row fails, none of the rows stay, and an
      // empty list writes nothing.
      __insertionAdapterOfRecordEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecordEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordEntity> getByType(final int type) {
    final String _sql = "SELECT * FROM record_entity WHERE type = ? ORDER BY time DESC";
    // Pooled query with one bind slot; the finally block releases it so the pool can reuse it
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the loop does not depend on
      // column order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow the column order time, url, title, type, netType; url and title can
        // come back null, and an empty result gives an empty list.
        final RecordEntity _item = new RecordEntity(_cursor.getLong(_cursorIndexOfTime), _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.getInt(_cursorIndexOfType), _cursor.getInt(_cursorIndexOfNetType));
        // id and select are not constructor parameters, so they are copied in after construction.
        _item.setRecordId(_cursor.getInt(_cursorIndexOfId));
        _item.setDeleted(_cursor.getInt(_cursorIndexOfSelect) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByTypeSince(final int type, final long since) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared, so it is bound before the transaction starts and handed
    // back in the finally block for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTypeSince.acquire();
    _stmt.bindLong(1, type);
    _stmt.bindLong(2, since);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTypeSince.release(_stmt);
    }
  }

  @Override
  public void deleteByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    _stmt.bindLong(1, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void saveUrl(final String url, final int type) {
    __db.assertNotSuspendingTransaction();
    // The url is matched together with the type, so copies of the same url under another type
    // survive; after a commit exactly one row holds this url and type.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUrl.acquire();
    _stmt.bindString(1, url);
    _stmt.bindLong(2, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // The url fills both the url and title columns, time is the current clock and netType is 0;
      // the id is whatever recordId the constructor leaves, passed through nullif as in the insert
      // query.
      __insertionAdapterOfRecordEntity.insert(new RecordEntity(System.currentTimeMillis(), url, url, type, 0));
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUrl.release(_stmt);
    }
  }
}
