/*
 * Room DAO contract for star_collection rows; StarDao_Impl runs each write in its own transaction,
 * and reads return the newest time first.
 */
package app.core.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.StarCollectionEntity

/**
 * star_collection：收藏的网页
 */
@Dao
interface StarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: StarCollectionEntity)

    @Delete
    fun delete(entity: StarCollectionEntity)

    @Delete
    fun delete(list: List<StarCollectionEntity>)

    /**
     * The row is matched on the entity's id; if no row has that id, nothing changes.
     */
    @Update
    fun update(entity: StarCollectionEntity)

    @Query("SELECT * FROM star_collection ORDER BY time DESC")
    fun getAll(): List<StarCollectionEntity>
}
