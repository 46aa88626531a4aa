/*
 * Room row for table record_entity; the constructor values become columns, and Room assigns
 * recordId on insert while it is still 0.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "record_entity")
class RecordEntity(var timestamp: Long, var title: String?, var content: String?, var type: Int, var status: Int) {
    @PrimaryKey(autoGenerate = true)
    var recordId: Int = 0

    var isDeleted: Boolean = false

}
