/*
 * Room DAO contract for record_entity rows grouped by an integer type; RecordDao_Impl carries out
 * each call, with every write in its own transaction.
 */
package app.core.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.RecordEntity

/**
 * record_entity：type 2 为浏览过的网页，1 为输入过的网址
 */
@Dao
interface RecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: RecordEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<RecordEntity>)

    @Delete
    fun delete(entity: RecordEntity)

    @Query("SELECT * FROM record_entity WHERE type = ? ORDER BY time DESC")
    fun getByType(type: Int): List<RecordEntity>

    /**
     * Rows of that type whose time is before since are kept: with since = 1000, a row at 999 stays
     * while rows at 1000 and 1500 are removed.
     */
    @Query("DELETE FROM record_entity WHERE type = ? AND time >= ?")
    fun deleteByTypeSince(type: Int, since: Long)

    @Query("DELETE FROM record_entity WHERE type = ?")
    fun deleteByType(type: Int)

    /** 保存一条输入记录，同一网址只保留最新一条（一个事务内先删后插） */
    fun saveUrl(url: String, type: Int)
}
