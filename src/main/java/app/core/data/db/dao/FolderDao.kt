/*
 * Room DAO for collection folders: insert replaces a conflicting row, the two delete overloads
 * remove one or many rows by primary key, and getAll is newest time first.
 */
package app.core.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.BookReadEntity

/**
 * book_read：收藏夹的文件夹
 */
@Dao
interface FolderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: BookReadEntity)

    @Delete
    fun delete(entity: BookReadEntity)

    @Delete
    fun delete(list: List<BookReadEntity>)

    @Query("SELECT * FROM book_read ORDER BY time DESC")
    fun getAll(): List<BookReadEntity>
}
