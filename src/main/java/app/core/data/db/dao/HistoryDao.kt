/*
 * Room DAO for the almanac cache: insert replaces a conflicting row, queryByDate returns every row
 * whose dateStr equals the argument.
 */
package app.core.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrorio.qillq.bean.ChineseDateBean

/**
 * canlendar_entity：黄历缓存
 */
@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: ChineseDateBean)

    @Query("SELECT * FROM canlendar_entity WHERE dateStr = ?")
    fun queryByDate(dateStr: String): List<ChineseDateBean>
}
