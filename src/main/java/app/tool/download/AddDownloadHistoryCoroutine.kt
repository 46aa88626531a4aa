/*
 * Records a finished download in the Room history table, then asks the activity to reload its
 * history list.
 */
package app.tool.download

import app.entity.DownloadFinishEntity
import com.dorrorio.qillq.bean.DownloadBean
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.tool.DownloadListActivity

suspend fun addDownloadHistoryCoroutine(bean: DownloadBean, activity: DownloadListActivity) {
    val downloadFinish = DownloadFinishEntity()
    var name = bean.path
    // Keeps only the text after the last slash, so "a/b/song.mp3" gives "song.mp3". A path with no
    // slash is used whole.
    val slashIndex = name.lastIndexOf("/")
    if (slashIndex!= -1){
        name = name.substring(slashIndex + 1,name.length)
    }

    downloadFinish.fileName = name
    downloadFinish.filePath = bean.url?: ""
    downloadFinish.startTime = bean.size
    downloadFinish.endTime = System.currentTimeMillis()
    MyRoomDatabase.getInstance().downloadDao().insert(downloadFinish)
    activity.loadHistory()
}
