/*
 * Room DAO for the book_list shelf: all rows newest time first, insert overwriting a conflicting
 * row, update matched by primary key.
 */
package app.core.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrorio.qillq.bean.BookBean

/**
 * book_list：书架
 */
@Dao
interface BookDao {
    @Query("SELECT * FROM book_list ORDER BY time DESC")
    fun queryAll(): List<BookBean>

    /** 返回新行的 id */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(book: BookBean): Long

    @Update
    fun update(book: BookBean)
}
