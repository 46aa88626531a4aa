/*
 * Room row for table download_finish describing one finished download: start and end timestamps, a
 * success flag, and the file name and path.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_finish")
class DownloadFinishEntity {
    @PrimaryKey(autoGenerate = true)
    var taskId: Int = 0

    var startTime: Long = 0  // 任务开始时间戳
    var endTime: Long = 0    // 任务结束时间戳
    var isSuccess: Boolean = false
    var fileName: String = ""
    var filePath: String = ""
}
