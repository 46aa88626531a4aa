/*
 * Room DAO for finished downloads: insert replaces a conflicting row, delete removes a whole list
 * by primary key, getAll lists newest time first.
 */
package app.core.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.DownloadFinishEntity

/**
 * download_finish：下载完成的文件
 */
@Dao
interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DownloadFinishEntity)

    @Delete
    fun delete(list: List<DownloadFinishEntity>)

    @Query("SELECT * FROM download_finish ORDER BY time DESC")
    fun getAll(): MutableList<DownloadFinishEntity>
}
