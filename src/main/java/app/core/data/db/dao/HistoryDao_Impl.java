/*
 * Implements HistoryDao for the canlendar_entity cache with one insertion adapter and one
 * parameterised query. insert writes all 33 columns of a ChineseDateBean inside a transaction;
 * queryByDate binds the date string, resolves every column index once and copies each row back
 * into a new ChineseDateBean. The column list in the INSERT, the bind indices 1 to 33 and the
 * cursor reads form one mapping, so adding or renaming a bean field means changing all three
 * together.
 */
package app.core.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import com.dorrorio.qillq.bean.ChineseDateBean;

/**
 * canlendar_entity (almanac cache) columns map one to one onto ChineseDateBean.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The database every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; holds the prepared INSERT OR
  // REPLACE.
  private final EntityInsertionAdapter<ChineseDateBean> __insertionAdapterOfChineseDateBean;

  public HistoryDao_Impl(RoomDatabase __db) {
    // Only the insertion adapter is needed here; the query is built per call in queryByDate.
    this.__db = __db;
    this.__insertionAdapterOfChineseDateBean = new EntityInsertionAdapter<ChineseDateBean>(__db) {
      @Override
      public String createQuery() {
        // 33 columns and 33 placeholders; nullif maps an id of 0 to NULL so the database generates
        // one, while a row conflicting with a non-zero id is replaced wholesale.
        return "INSERT OR REPLACE INTO `canlendar_entity` (`id`,`dateStr`,`code`,`msg`,`ynian`,`yyue`,`yri`,`nyue`,`nri`,`ganzhinian`,`ganzhiyue`,`ganzhiri`,`yinzheng`,`xingqi`,`yi`,`ji`,`jieri`,`shengxiao`,`xingzuo`,`xiangchong`,`jijie`,`nianwuxing`,`yuewuxing`,`riwuxing`,`xingxiu`,`liuyao`,`shiershen`,`rulueri`,`yisilan`,`pengzu`,`taishen`,`jieqi`,`jieqimsg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChineseDateBean entity) {
        // Bind indices follow the column list: 1 is id, 2 dateStr, 3 code, and 4 to 33 the
        // remaining text fields in the same order.
        statement.bindLong(1, entity.getId());
        if (entity.getDateStr() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getDateStr()); }
        // code is the only numeric column besides id, bound with bindLong.
        statement.bindLong(3, entity.getCode());
        // Each text field binds SQL NULL when its getter returns null and its string otherwise, so
        // a partly filled bean is still stored.
        if (entity.getMsg() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getMsg()); }
        if (entity.getYnian() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getYnian()); }
        if (entity.getYyue() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getYyue()); }
        if (entity.getYri() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getYri()); }
        if (entity.getNyue() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getNyue()); }
        if (entity.getNri() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getNri()); }
        if (entity.getGanzhinian() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getGanzhinian()); }
        if (entity.getGanzhiyue() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getGanzhiyue()); }
        if (entity.getGanzhiri() == null) { statement.bindNull(12); } else { statement.bindString(12, entity.getGanzhiri()); }
        if (entity.getYinzheng() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getYinzheng()); }
        if (entity.getXingqi() == null) { statement.bindNull(14); } else { statement.bindString(14, entity.getXingqi()); }
        if (entity.getYi() == null) { statement.bindNull(15); } else { statement.bindString(15, entity.getYi()); }
        if (entity.getJi() == null) { statement.bindNull(16); } else { statement.bindString(16, entity.getJi()); }
        if (entity.getJieri() == null) { statement.bindNull(17); } else { statement.bindString(17, entity.getJieri()); }
        // The order from here to index 33 must track the column list exactly; a swap would store
        // values under the wrong column without any error.
        if (entity.getShengxiao() == null) { statement.bindNull(18); } else { statement.bindString(18, entity.getShengxiao()); }
        if (entity.getXingzuo() == null) { statement.bindNull(19); } else { statement.bindString(19, entity.getXingzuo()); }
        if (entity.getXiangchong() == null) { statement.bindNull(20); } else { statement.bindString(20, entity.getXiangchong()); }
        if (entity.getJijie() == null) { statement.bindNull(21); } else { statement.bindString(21, entity.getJijie()); }
        if (entity.getNianwuxing() == null) { statement.bindNull(22); } else { statement.bindString(22, entity.getNianwuxing()); }
        if (entity.getYuewuxing() == null) { statement.bindNull(23); } else { statement.bindString(23, entity.getYuewuxing()); }
        if (entity.getRiwuxing() == null) { statement.bindNull(24); } else { statement.bindString(24, entity.getRiwuxing()); }
        if (entity.getXingxiu() == null) { statement.bindNull(25); } else { statement.bindString(25, entity.getXingxiu()); }
        if (entity.getLiuyao() == null) { statement.bindNull(26); } else { statement.bindString(26, entity.getLiuyao()); }
        if (entity.getShiershen() == null) { statement.bindNull(27); } else { statement.bindString(27, entity.getShiershen()); }
        if (entity.getRulueri() == null) { statement.bindNull(28); } else { statement.bindString(28, entity.getRulueri()); }
        if (entity.getYisilan() == null) { statement.bindNull(29); } else { statement.bindString(29, entity.getYisilan()); }
        if (entity.getPengzu() == null) { statement.bindNull(30); } else { statement.bindString(30, entity.getPengzu()); }
        if (entity.getTaishen() == null) { statement.bindNull(31); } else { statement.bindString(31, entity.getTaishen()); }
        if (entity.getJieqi() == null) { statement.bindNull(32); } else { statement.bindString(32, entity.getJieqi()); }
        // jieqimsg closes the list at index 33, the count of placeholders above.
        if (entity.getJieqimsg() == null) { statement.bindNull(33); } else { statement.bindString(33, entity.getJieqimsg()); }
      }
    };
  }

  @Override
  public void insert(final ChineseDateBean bean) {
    // Room's check that this blocking write is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, a row conflicting with this bean, such as one with the same id, is removed
      // before the new row goes in.
      __insertionAdapterOfChineseDateBean.insert(bean);
      // Reached only if insert returned normally; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path; the write sticks only if setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  @Override
  public List<ChineseDateBean> queryByDate(final String dateStr) {
    // No ORDER BY, so rows sharing a dateStr come back in whatever order the database returns
    // them.
    final String _sql = "SELECT * FROM canlendar_entity WHERE dateStr = ?";
    // The pooled query is sized for one argument and released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null dateStr binds NULL, and since NULL = NULL is never true in SQL, that call returns an
    // empty list.
    if (dateStr == null) { _statement.bindNull(1); } else { _statement.bindString(1, dateStr); }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before the first row; a column missing from the table
      // throws IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfYnian = CursorUtil.getColumnIndexOrThrow(_cursor, "ynian");
      final int _cursorIndexOfYyue = CursorUtil.getColumnIndexOrThrow(_cursor, "yyue");
      final int _cursorIndexOfYri = CursorUtil.getColumnIndexOrThrow(_cursor, "yri");
      final int _cursorIndexOfNyue = CursorUtil.getColumnIndexOrThrow(_cursor, "nyue");
      final int _cursorIndexOfNri = CursorUtil.getColumnIndexOrThrow(_cursor, "nri");
      final int _cursorIndexOfGanzhinian = CursorUtil.getColumnIndexOrThrow(_cursor, "ganzhinian");
      final int _cursorIndexOfGanzhiyue = CursorUtil.getColumnIndexOrThrow(_cursor, "ganzhiyue");
      final int _cursorIndexOfGanzhiri = CursorUtil.getColumnIndexOrThrow(_cursor, "ganzhiri");
      final int _cursorIndexOfYinzheng = CursorUtil.getColumnIndexOrThrow(_cursor, "yinzheng");
      final int _cursorIndexOfXingqi = CursorUtil.getColumnIndexOrThrow(_cursor, "xingqi");
      final int _cursorIndexOfYi = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      // Indices are looked up by name, so they stay right even if the table's column order differs
      // from the INSERT list.
      final int _cursorIndexOfJieri = CursorUtil.getColumnIndexOrThrow(_cursor, "jieri");
      final int _cursorIndexOfShengxiao = CursorUtil.getColumnIndexOrThrow(_cursor, "shengxiao");
      final int _cursorIndexOfXingzuo = CursorUtil.getColumnIndexOrThrow(_cursor, "xingzuo");
      final int _cursorIndexOfXiangchong = CursorUtil.getColumnIndexOrThrow(_cursor, "xiangchong");
      final int _cursorIndexOfJijie = CursorUtil.getColumnIndexOrThrow(_cursor, "jijie");
      final int _cursorIndexOfNianwuxing = CursorUtil.getColumnIndexOrThrow(_cursor, "nianwuxing");
      final int _cursorIndexOfYuewuxing = CursorUtil.getColumnIndexOrThrow(_cursor, "yuewuxing");
      final int _cursorIndexOfRiwuxing = CursorUtil.getColumnIndexOrThrow(_cursor, "riwuxing");
      final int _cursorIndexOfXingxiu = CursorUtil.getColumnIndexOrThrow(_cursor, "xingxiu");
      final int _cursorIndexOfLiuyao = CursorUtil.getColumnIndexOrThrow(_cursor, "liuyao");
      final int _cursorIndexOfShiershen = CursorUtil.getColumnIndexOrThrow(_cursor, "shiershen");
      final int _cursorIndexOfRulueri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulueri");
      final int _cursorIndexOfYisilan = CursorUtil.getColumnIndexOrThrow(_cursor, "yisilan");
      final int _cursorIndexOfPengzu = CursorUtil.getColumnIndexOrThrow(_cursor, "pengzu");
      final int _cursorIndexOfTaishen = CursorUtil.getColumnIndexOrThrow(_cursor, "taishen");
      final int _cursorIndexOfJieqi = CursorUtil.getColumnIndexOrThrow(_cursor, "jieqi");
      final int _cursorIndexOfJieqimsg = CursorUtil.getColumnIndexOrThrow(_cursor, "jieqimsg");
      // Presized to the row count; a date with no cached row yields an empty list, not null.
      final List<ChineseDateBean> _result = new ArrayList<ChineseDateBean>(_cursor.getCount());
      // Each moveToNext step maps one row; the loop ends after the last row, or at once on an
      // empty cursor.
      while (_cursor.moveToNext()) {
        final ChineseDateBean _item = new ChineseDateBean();
        // id and code are read with getInt, matching their bindLong on insert.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Text columns check isNull first, so SQL NULL becomes a null field rather than a string.
        _item.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
        _item.setCode(_cursor.getInt(_cursorIndexOfCode));
        _item.setMsg(_cursor.isNull(_cursorIndexOfMsg) ? null : _cursor.getString(_cursorIndexOfMsg));
        _item.setYnian(_cursor.isNull(_cursorIndexOfYnian) ? null : _cursor.getString(_cursorIndexOfYnian));
        _item.setYyue(_cursor.isNull(_cursorIndexOfYyue) ? null : _cursor.getString(_cursorIndexOfYyue));
        _item.setYri(_cursor.isNull(_cursorIndexOfYri) ? null : _cursor.getString(_cursorIndexOfYri));
        _item.setNyue(_cursor.isNull(_cursorIndexOfNyue) ? null : _cursor.getString(_cursorIndexOfNyue));
        _item.setNri(_cursor.isNull(_cursorIndexOfNri) ? null : _cursor.getString(_cursorIndexOfNri));
        _item.setGanzhinian(_cursor.isNull(_cursorIndexOfGanzhinian) ? null : _cursor.getString(_cursorIndexOfGanzhinian));
        _item.setGanzhiyue(_cursor.isNull(_cursorIndexOfGanzhiyue) ? null : _cursor.getString(_cursorIndexOfGanzhiyue));
        _item.setGanzhiri(_cursor.isNull(_cursorIndexOfGanzhiri) ? null : _cursor.getString(_cursorIndexOfGanzhiri));
        _item.setYinzheng(_cursor.isNull(_cursorIndexOfYinzheng) ? null : _cursor.getString(_cursorIndexOfYinzheng));
        _item.setXingqi(_cursor.isNull(_cursorIndexOfXingqi) ? null : _cursor.getString(_cursorIndexOfXingqi));
        _item.setYi(_cursor.isNull(_cursorIndexOfYi) ? null : _cursor.getString(_cursorIndexOfYi));
        _item.setJi(_cursor.isNull(_cursorIndexOfJi) ? null : _cursor.getString(_cursorIndexOfJi));
        _item.setJieri(_cursor.isNull(_cursorIndexOfJieri) ? null : _cursor.getString(_cursorIndexOfJieri));
        _item.setShengxiao(_cursor.isNull(_cursorIndexOfShengxiao) ? null : _cursor.getString(_cursorIndexOfShengxiao));
        _item.setXingzuo(_cursor.isNull(_cursorIndexOfXingzuo) ? null : _cursor.getString(_cursorIndexOfXingzuo));
        _item.setXiangchong(_cursor.isNull(_cursorIndexOfXiangchong) ? null : _cursor.getString(_cursorIndexOfXiangchong));
        _item.setJijie(_cursor.isNull(_cursorIndexOfJijie) ? null : _cursor.getString(_cursorIndexOfJijie));
        // Every remaining text column uses the same isNull guard down to jieqimsg.
        _item.setNianwuxing(_cursor.isNull(_cursorIndexOfNianwuxing) ? null : _cursor.getString(_cursorIndexOfNianwuxing));
        _item.setYuewuxing(_cursor.isNull(_cursorIndexOfYuewuxing) ? null : _cursor.getString(_cursorIndexOfYuewuxing));
        _item.setRiwuxing(_cursor.isNull(_cursorIndexOfRiwuxing) ? null : _cursor.getString(_cursorIndexOfRiwuxing));
        _item.setXingxiu(_cursor.isNull(_cursorIndexOfXingxiu) ? null : _cursor.getString(_cursorIndexOfXingxiu));
        _item.setLiuyao(_cursor.isNull(_cursorIndexOfLiuyao) ? null : _cursor.getString(_cursorIndexOfLiuyao));
        _item.setShiershen(_cursor.isNull(_cursorIndexOfShiershen) ? null : _cursor.getString(_cursorIndexOfShiershen));
        _item.setRulueri(_cursor.isNull(_cursorIndexOfRulueri) ? null : _cursor.getString(_cursorIndexOfRulueri));
        _item.setYisilan(_cursor.isNull(_cursorIndexOfYisilan) ? null : _cursor.getString(_cursorIndexOfYisilan));
        _item.setPengzu(_cursor.isNull(_cursorIndexOfPengzu) ? null : _cursor.getString(_cursorIndexOfPengzu));
        _item.setTaishen(_cursor.isNull(_cursorIndexOfTaishen) ? null : _cursor.getString(_cursorIndexOfTaishen));
        _item.setJieqi(_cursor.isNull(_cursorIndexOfJieqi) ? null : _cursor.getString(_cursorIndexOfJieqi));
        _item.setJieqimsg(_cursor.isNull(_cursorIndexOfJieqimsg) ? null : _cursor.getString(_cursorIndexOfJieqimsg));
        // One fully filled bean per matching row is added, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a setter throws mid-row.
      _cursor.close();
      _statement.release();
    }
  }
}
