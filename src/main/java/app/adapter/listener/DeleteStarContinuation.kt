package app.adapter.listener

import app.room.entity.CollectionStarBean
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.room.MyRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteStarContinuation {

    suspend fun BaseQuickAdapter.deleteStar_start(position: Int) {
        val deleteTaskDao = MyRoomDatabase.getInstance().collectionStarDao()
        // data[position] is read before delete(position) shifts the rows, so the database delete
        // must come first.
        deleteTaskDao.delete(data[position] as CollectionStarBean)
        // The adapter may only be changed on the main thread
        withContext(Dispatchers.Main) {
            delete(position)
        }
    }
}
