/*
 * Implements DownloadDao with one insertion and one deletion adapter built in the constructor.
 * insert and delete each run their adapter inside a transaction, and getAll rebuilds entities from
 * the cursor. The column mapping in the class comment is used in both directions, so the bind
 * indices and the getter and setter pairs must change together.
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
import app.entity.DownloadFinishEntity;

/**
 * download_finish columns: id=taskId, name=fileName, url=filePath, size=startTime, time=endTime, select=isSuccess.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadFinishEntity> __insertionAdapterOfDownloadFinishEntity;

  private final EntityDeletionOrUpdateAdapter<DownloadFinishEntity> __deletionAdapterOfDownloadFinishEntity;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadFinishEntity = new EntityInsertionAdapter<DownloadFinishEntity>(__db) {
      @Override
      public String createQuery() {
        // `select` is quoted because it is an SQL keyword; a taskId of 0 becomes NULL through
        // nullif and gets a generated id.
        return "INSERT OR REPLACE INTO `download_finish` (`id`,`name`,`url`,`size`,`time`,`select`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadFinishEntity entity) {
        statement.bindLong(1, entity.getTaskId());
        if (entity.getFileName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getFileName()); }
        if (entity.getFilePath() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getFilePath()); }
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        // isSuccess is stored as 1 or 0.
        statement.bindLong(6, entity.isSuccess() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfDownloadFinishEntity = new EntityDeletionOrUpdateAdapter<DownloadFinishEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the other fields of the passed entities are ignored.
        return "DELETE FROM `download_finish` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadFinishEntity entity) {
        statement.bindLong(1, entity.getTaskId());
      }
    };
  }

  @Override
  public void insert(final DownloadFinishEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws before setTransactionSuccessful, so the row is not kept.
      __insertionAdapterOfDownloadFinishEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DownloadFinishEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is deleted in the same transaction, so the list goes all or
      // nothing; an empty list deletes nothing.
      __deletionAdapterOfDownloadFinishEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadFinishEntity> getAll() {
    final String _sql = "SELECT * FROM download_finish ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking read while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // A missing column makes getColumnIndexOrThrow throw before any row is mapped.
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      // Presized to the row count; no rows give an empty list.
      final List<DownloadFinishEntity> _result = new ArrayList<DownloadFinishEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadFinishEntity _item = new DownloadFinishEntity();
        _item.setTaskId(_cursor.getInt(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfName));
        _item.setFilePath(_cursor.getString(_cursorIndexOfUrl));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfSize));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfTime));
        // Any non-zero select value reads back as true, e.g. 1 or 2.
        _item.setSuccess(_cursor.getInt(_cursorIndexOfSelect) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping fails.
      _cursor.close();
      _statement.release();
    }
  }
}
