/*
 * Holds the selected tab index for MainActivity and the tab commands bound to it, and fetches the
 * music catalog. loadMusicData starts one paging chain for each of eleven categories.
 * loadMusicPage requests pages of ten and recurses with the next page number until the server
 * reports the last page or returns an empty page. It then hands that category's collected list to
 * a MusicMergeCallback, and the per-type callbacks share one result list and one counter.
 */
package com.dorrorio.qillq.ui

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.listener.MusicMergeCallback
import app.listener.SetTabValue0Action
import app.listener.SetTabValue1Action
import app.listener.SetTabValue2Action
import app.listener.SetTabValue3Action
import app.listener.SetTabValue4Action
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.bean.MusicListBean
import com.dorrorio.qillq.http.JsonCallback
import com.dorrorio.qillq.http.SessionHolderA
import com.dorrorio.qillq.http.callback.LoadCallback
import com.svkj.basemvvm.base.BaseViewModel
import common.utils.CommonUtils
import me.goldze.mvvmhabit.binding.command.BindingCommand
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlin.jvm.internal.Ref

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * It starts at 0, the value that onKeyDown in MainActivity sets for the home tab;
     * TabSwitchObserver reacts to every change.
     */
    val pageState = MutableLiveData(0)
    val homeTabCommand = BindingCommand<Any>(SetTabValue0Action(this))
    val bookTabCommand = BindingCommand<Any>(SetTabValue1Action(this))
    val playTabCommand = BindingCommand<Any>(SetTabValue2Action(this))
    val musicTabCommand = BindingCommand<Any>(SetTabValue3Action(this))
    val mineTabCommand = BindingCommand<Any>(SetTabValue4Action(this))

    var selectedBook = MutableLiveData<BookBean>()

    val musicList = MutableLiveData<List<MusicBean>>()

    interface MusicPageCallback {
        fun onMusicListLoaded(list: List<MusicBean>)
    }

    // 依次请求 11 个分类，各分类的结果汇总到同一个回调
    fun loadMusicData(context: Context) {
        // allMusic and loadedTypes are shared by all eleven callbacks, while each chain gets its
        // own page list, counter and last-page flag.
        val allMusic = ArrayList<MusicBean>()
        val loadedTypes = Ref.IntRef()
        val totalTypes = 11

        // Because enqueue returns at once, the loop starts all eleven first requests without
        // waiting, and they may complete in any order.
        for (type in 1..totalTypes) {
            val callback = MusicMergeCallback(allMusic, loadedTypes, totalTypes, context, this)
            val currentPage = Ref.IntRef()
            currentPage.element = 1
            loadMusicPage(type, ArrayList(), currentPage, Ref.BooleanRef(), callback, 1)
        }
    }

    companion object {
        // 逐页加载一个分类，到最后一页时回调已加载的全部数据
        @JvmStatic
        fun loadMusicPage(
            type: Int,
            allMusic: MutableList<MusicBean>,
            currentPage: Ref.IntRef,
            isLastPage: Ref.BooleanRef,
            callback: MusicPageCallback,
            page: Int
        ) {
            // The map is serialized by CommonUtils.toJson and sent as a text/plain body.
            val map = HashMap<String, Any>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = 10
            SessionHolderA.instance.getService().postMusicListAllClass(
                RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), CommonUtils.toJson(map))
            ).enqueue(JsonCallback(object : LoadCallback {
                override fun onFailure(errorCode: String?, errorMsg: String?, obj: String?) {
                    Log.e("MainViewModel", "分类 $type 加载失败: $errorMsg")
                    // 加载失败时返回空列表
                    callback.onMusicListLoaded(emptyList())
                }

                override fun onSuccess(data: Any?) {
                    if (data is MusicListBean) {
                        // An empty page ends the type with the pages already loaded.
                        if (data.list != null && data.list.isNotEmpty()) {
                            allMusic.addAll(data.list)
                            // For example, if page 1 returns items with isLastPage false,
                            // currentPage becomes 2 and page 2 is requested. If page 2 is last,
                            // the callback gets the items of both pages.
                            currentPage.element++
                            isLastPage.element = data.isLastPage
                            if (!isLastPage.element) {
                                // 继续加载下一页
                                loadMusicPage(type, allMusic, currentPage, isLastPage, callback, currentPage.element)
                            } else {
                                callback.onMusicListLoaded(allMusic)
                            }
                        } else {
                            // 没有数据时返回已加载的列表
                            callback.onMusicListLoaded(allMusic)
                        }
                    }
                }
            }, MusicListBean::class.java))
        }
    }
}
