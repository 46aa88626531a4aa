/*
 * Implements StarDao with three adapters built once in the constructor: an insert-or-replace, a
 * delete keyed on id and an update keyed on id. Each adapter binds the entity's fields to
 * star_collection columns in a fixed order. Each write method runs its adapter inside a
 * transaction that commits only after setTransactionSuccessful, so an exception rolls the write
 * back. getAll reads every row into a new StarCollectionEntity through setters.
 */
package app.core.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import app.entity.StarCollectionEntity;

/**
 * star_collection columns: id=starId, name=bookName, url=cover, folderId=lastIndex (-1 = top level), time=createTime, select=isPinned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StarDao_Impl implements StarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StarCollectionEntity> __insertionAdapterOfStarCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<StarCollectionEntity> __deletionAdapterOfStarCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<StarCollectionEntity> __updateAdapterOfStarCollectionEntity;

  public StarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStarCollectionEntity = new EntityInsertionAdapter<StarCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // A starId of 0 becomes NULL through nullif, so the database assigns a key; because insert
        // returns nothing, that key is not reported back to the caller. Any other starId replaces
        // the row already holding it.
        return "INSERT OR REPLACE INTO `star_collection` (`id`,`name`,`url`,`folderId`,`time`,`select`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StarCollectionEntity entity) {
        statement.bindLong(1, entity.getStarId());
        if (entity.getBookName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getBookName()); }
        if (entity.getCover() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getCover()); }
        statement.bindLong(4, entity.getLastIndex());
        statement.bindLong(5, entity.getCreateTime());
        // isPinned is stored as 1 or 0; getAll treats any non-zero value as true.
        statement.bindLong(6, entity.isPinned() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfStarCollectionEntity = new EntityDeletionOrUpdateAdapter<StarCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `star_collection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StarCollectionEntity entity) {
        // Only the id is bound, so the other fields of the entity passed in do not affect which
        // row is removed.
        statement.bindLong(1, entity.getStarId());
      }
    };
    this.__updateAdapterOfStarCollectionEntity = new EntityDeletionOrUpdateAdapter<StarCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, and the
        // surrounding transaction then rolls back; id is written with its own value, so the key
        // does not change.
        return "UPDATE OR ABORT `star_collection` SET `id` = ?,`name` = ?,`url` = ?,`folderId` = ?,`time` = ?,`select` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StarCollectionEntity entity) {
        statement.bindLong(1, entity.getStarId());
        if (entity.getBookName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getBookName()); }
        if (entity.getCover() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getCover()); }
        statement.bindLong(4, entity.getLastIndex());
        statement.bindLong(5, entity.getCreateTime());
        statement.bindLong(6, entity.isPinned() ? 1 : 0);
        // The seventh slot repeats starId for the WHERE clause, while slots 1 to 6 follow the SET
        // list order.
        statement.bindLong(7, entity.getStarId());
      }
    };
  }

  @Override
  public void insert(final StarCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStarCollectionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StarCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStarCollectionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StarCollectionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each entity; all of them share this one
      // transaction, so a failure partway through leaves every row in place.
      __deletionAdapterOfStarCollectionEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StarCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the id, zero rows are updated and nothing reports it.
      __updateAdapterOfStarCollectionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StarCollectionEntity> getAll() {
    final String _sql = "SELECT * FROM star_collection ORDER BY time DESC";
    // Pooled query with no bind slots; it is released in the finally block for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      // An empty table gives an empty list.
      final List<StarCollectionEntity> _result = new ArrayList<StarCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Built with the no-argument constructor, then every column, including id, is copied in
        // through a setter.
        final StarCollectionEntity _item = new StarCollectionEntity();
        _item.setStarId(_cursor.getInt(_cursorIndexOfId));
        _item.setBookName(_cursor.getString(_cursorIndexOfName));
        _item.setCover(_cursor.getString(_cursorIndexOfUrl));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfFolderId));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setPinned(_cursor.getInt(_cursorIndexOfSelect) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
