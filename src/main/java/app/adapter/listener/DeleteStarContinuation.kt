package app.adapter.listener

import app.entity.StarCollectionEntity
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.room.MyRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteStarContinuation {

    suspend fun BaseQuickAdapter<*, *>.deleteStar(position: Int) {
        val starDao = MyRoomDatabase.getInstance().starDao()
        // data[position] is read before remove(position) shifts the rows, so the database delete
        // must come first.
        starDao.delete(data[position] as StarCollectionEntity)
        // The adapter may only be changed on the main thread
        withContext(Dispatchers.Main) {
            remove(position)
        }
    }
}
