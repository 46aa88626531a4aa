package com.dorrorio.qillq.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A TXT book in the book_list table; progress is the read percentage, time the last read (epoch ms).
 */
@Entity(tableName = "book_list")
class BookBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var bookName: String = ""
    var path: String = ""
    var progress: Float = 0f
    var time: Long = 0
}
