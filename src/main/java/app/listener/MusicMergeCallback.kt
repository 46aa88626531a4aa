/*
 * Collects music lists from several category loads and, once the last one reports, merges them
 * into the saved music cache and publishes a preview to the view model. The list and counter
 * passed in are mutated in place, so every callback holding the same references adds to one pool.
 */
package app.listener

import android.content.Context
import android.util.Log
import app.helper.loadSavedMusic
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.ui.MainViewModel
import kotlin.jvm.internal.Ref
import common.utils.CommonUtils

/**
 * 音乐列表合并回调
 */
class MusicMergeCallback(
    private val allMusicList: MutableList<MusicBean>,
    private val counter: Ref.IntRef,
    private val totalCategories: Int,
    private val context: Context,
    private val viewModel: MainViewModel
) : MainViewModel.MusicPageCallback {

    override fun onMusicListLoaded(musicList: List<MusicBean>) {
        // 合并当前返回的列表
        if (musicList.isNotEmpty()) {
            allMusicList.addAll(musicList)
        }
        // Counted even for empty lists, so each category must report exactly once; with more or
        // fewer calls the equality check below never fires.
        counter.element++

        // 最后一个分类回调时执行去重合并
        if (counter.element == totalCategories) {
            // 读取缓存，按ID和名称去重
            val userCacheList = context.loadSavedMusic().toMutableList() // 原有缓存列表

            // 1. 分别记录已有的ID和歌曲名
            val cachedIds = hashSetOf<Any?>()
            val cachedTitles = hashSetOf<Any?>()

            // 2. 先把原有缓存的ID和名称加入判重集合
            userCacheList.forEach { cacheMusic ->
                cachedIds.add(cacheMusic.id)
                cachedTitles.add(cacheMusic.muTitle)
            }

            // 3. 遍历分类歌曲，只添加「ID和名称都不重复」的
            allMusicList.forEach { newMusic ->
                // 只要有一个字段重复，就算重复
                val isDuplicate = cachedIds.contains(newMusic.id)
                        || cachedTitles.contains(newMusic.muTitle)

                if (!isDuplicate) {
                    userCacheList.add(newMusic) // 只加不删
                    cachedIds.add(newMusic.id)
                    cachedTitles.add(newMusic.muTitle)
                }
            }

            // 4. 保留原有顺序
            val finalCacheList = userCacheList

            // 5. 保存到缓存
            val editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
            editor.putString("musicbeanList", CommonUtils.toJson(finalCacheList))
            editor.apply()
            // 只取前20条显示
            viewModel.musicList.value = allMusicList.take(20)
            Log.d("MainViewModel",
                "全部分类音乐数据已合并保存，共 ${allMusicList.size} 首音乐")
        }
    }
}
