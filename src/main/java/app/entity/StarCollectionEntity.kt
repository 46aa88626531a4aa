/*
 * Room row for table star_collection saving a book's name, cover, pin flag and creation time, with
 * starId assigned by Room on insert.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "star_collection")
class StarCollectionEntity {
    @PrimaryKey(autoGenerate = true)
    var starId: Int = 0

    /**创建时间戳 */
    var createTime: Long = 0L

    /**是否置顶*/
    var isPinned: Boolean = false

    /**保存书籍信息*/
    var bookName: String = ""
    var cover: String = ""
    var lastIndex: Int = -1
}
