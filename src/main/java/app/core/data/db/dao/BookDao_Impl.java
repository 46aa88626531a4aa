/*
 * Room-style implementation of BookDao over one RoomDatabase. Two statement adapters built in the
 * constructor hold the insert and update SQL, each write runs its adapter inside a transaction of
 * its own, and queryAll maps every cursor row onto a new BookBean. Column order in the SQL and the
 * bind indices must stay in step.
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
import com.dorrorio.qillq.bean.BookBean;

/**
 * book_list columns map one to one onto BookBean.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookBean> __insertionAdapterOfBookBean;

  private final EntityDeletionOrUpdateAdapter<BookBean> __updateAdapterOfBookBean;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookBean = new EntityInsertionAdapter<BookBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database generates the id; a non-zero id that
        // already exists has its row replaced.
        return "INSERT OR REPLACE INTO `book_list` (`id`,`bookName`,`path`,`progress`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookBean entity) {
        // Indices 1 to 5 follow the column list above; null strings are bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getBookName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getBookName()); }
        if (entity.getPath() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getPath()); }
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(5, entity.getTime());
      }
    };
    this.__updateAdapterOfBookBean = new EntityDeletionOrUpdateAdapter<BookBean>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id comes from the same entity, so an update never moves a row to another id,
        // and a book whose id is absent changes nothing.
        return "UPDATE OR ABORT `book_list` SET `id` = ?,`bookName` = ?,`path` = ?,`progress` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookBean entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBookName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getBookName()); }
        if (entity.getPath() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getPath()); }
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(5, entity.getTime());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public List<BookBean> queryAll() {
    final String _sql = "SELECT * FROM book_list ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking query is not issued during a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<BookBean> _result = new ArrayList<BookBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookBean _item = new BookBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setBookName(_cursor.getString(_cursorIndexOfBookName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final BookBean book) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted or replacing row.
      final long _result = __insertionAdapterOfBookBean.insertAndReturnId(book);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BookBean book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one book within the transaction opened above.
      __updateAdapterOfBookBean.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
