/*
 * Declares the app's Room database with six entity classes at schema version 4 and one abstract
 * accessor per DAO. A single process-wide instance is built on first use from the application
 * context into the file qillq.db. Callers reach every table through getInstance() followed by a
 * DAO accessor.
 */
package com.dorrorio.qillq.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.data.db.dao.BookDao
import app.core.data.db.dao.DownloadDao
import app.core.data.db.dao.FolderDao
import app.core.data.db.dao.HistoryDao
import app.core.data.db.dao.RecordDao
import app.core.data.db.dao.StarDao
import app.entity.BookReadEntity
import app.entity.DownloadFinishEntity
import app.entity.RecordEntity
import app.entity.StarCollectionEntity
import com.dorrorio.qillq.MyApplication
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.bean.ChineseDateBean

/**
 * MyRoomDatabase_Impl and the *Dao_Impl classes are written by hand (no annotation processing).
 */
@Database(
    entities = [RecordEntity::class, StarCollectionEntity::class, DownloadFinishEntity::class,
        BookReadEntity::class, BookBean::class, ChineseDateBean::class],
    version = 4
)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun recordDao(): RecordDao

    abstract fun starDao(): StarDao

    /** 黄历缓存（canlendar_entity） */
    abstract fun historyDao(): HistoryDao

    abstract fun downloadDao(): DownloadDao

    abstract fun folderDao(): FolderDao

    abstract fun bookDao(): BookDao

    companion object {
        @Volatile
        private var database: MyRoomDatabase? = null

        @JvmStatic
        fun getInstance(): MyRoomDatabase {
            // Double-checked locking: once the database is built, the volatile read skips the
            // lock. The second check inside synchronized stops two threads that both saw null from
            // building two databases.
            return database ?: synchronized(this) {
                database ?: Room.databaseBuilder(MyApplication.getInstance(), MyRoomDatabase::class.java, "qillq.db")
                    .build().also { database = it }
            }
        }
    }
}
