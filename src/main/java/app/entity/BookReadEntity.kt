/*
 * Room row for table book_read holding a book's last read time and its finished and server-sync
 * flags; Serializable, so it can be passed in a Bundle.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 功能：阅读情况表
 */
@Entity(tableName = "book_read")
class BookReadEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    var readId: Int = 0// id

    var lastReadTime: Long = 0// 最后阅读时间
    var isFinished: Boolean = false// 是否读完了
    var isSynced: Boolean = false// 是否已同步服务器
    var bookId: String =  ""// 书籍id
}
