/*
 * Implements FolderDao around a single RoomDatabase: the constructor builds an insertion adapter
 * and a deletion adapter, both delete overloads share the deletion adapter, and getAll maps rows
 * back to BookReadEntity. Every write opens its own transaction and commits only when the adapter
 * returns without throwing.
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
import app.entity.BookReadEntity;

/**
 * book_read columns: id=readId, folderName=bookId, time=lastReadTime, select=isFinished, expend=isSynced.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookReadEntity> __insertionAdapterOfBookReadEntity;

  private final EntityDeletionOrUpdateAdapter<BookReadEntity> __deletionAdapterOfBookReadEntity;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookReadEntity = new EntityInsertionAdapter<BookReadEntity>(__db) {
      @Override
      public String createQuery() {
        // A readId of 0 becomes NULL via nullif so a new id is generated; a non-zero readId that
        // already exists is replaced.
        return "INSERT OR REPLACE INTO `book_read` (`id`,`folderName`,`time`,`select`,`expend`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookReadEntity entity) {
        statement.bindLong(1, entity.getReadId());
        if (entity.getBookId() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getBookId()); }
        statement.bindLong(3, entity.getLastReadTime());
        // isFinished and isSynced are stored as 1 or 0 in select and expend.
        statement.bindLong(4, entity.isFinished() ? 1 : 0);
        statement.bindLong(5, entity.isSynced() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfBookReadEntity = new EntityDeletionOrUpdateAdapter<BookReadEntity>(__db) {
      @Override
      public String createQuery() {
        // Only readId identifies the row to delete.
        return "DELETE FROM `book_read` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookReadEntity entity) {
        statement.bindLong(1, entity.getReadId());
      }
    };
  }

  @Override
  public void insert(final BookReadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookReadEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, endTransaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookReadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single row whose id equals the entity's readId; no matching row is not an
      // error.
      __deletionAdapterOfBookReadEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BookReadEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each list entry under this one transaction, so a failure partway
      // keeps none of the deletions.
      __deletionAdapterOfBookReadEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookReadEntity> getAll() {
    final String _sql = "SELECT * FROM book_read ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against blocking queries during a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once per query; a renamed or missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfExpend = CursorUtil.getColumnIndexOrThrow(_cursor, "expend");
      // Presized to the row count; an empty table yields an empty list.
      final List<BookReadEntity> _result = new ArrayList<BookReadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookReadEntity _item = new BookReadEntity();
        _item.setReadId(_cursor.getInt(_cursorIndexOfId));
        // folderName is read into bookId, the reverse of the write at bind index 2.
        _item.setBookId(_cursor.getString(_cursorIndexOfFolderName));
        _item.setLastReadTime(_cursor.getLong(_cursorIndexOfTime));
        // Any non-zero select or expend value reads as true.
        _item.setFinished(_cursor.getInt(_cursorIndexOfSelect) != 0);
        _item.setSynced(_cursor.getInt(_cursorIndexOfExpend) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if a setter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
