/*
 * Searches saved music by title and shows past keywords. The keywords are read from shared
 * preferences as one comma-separated string and shown in a three-column grid. Submitting calls
 * searchMusic, which filters loadSavedMusic results by a case-insensitive substring match and
 * swaps them into musicAdapter. The click listeners and the text watcher are separate classes that
 * receive this activity and act through its public members.
 */
package com.dorrorio.qillq.ui.tool

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.listener.SearchHistoryAdapter
import app.tool.download.EmptyTextWatcher
import app.tool.download.SearchBackClickListener
import app.tool.download.SearchClearClickListener
import app.tool.download.SearchHideHistoryClickListener
import app.tool.download.SearchResultCallback
import app.tool.download.SearchShowHistoryClickListener
import app.tool.download.SearchSubmitClickListener
import app.ui.menu.SearchClearDialog
import com.dorrorio.qillq.helper.AdTimer
import app.helper.loadSavedMusic
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.MusicListAdapter
import com.dorrorio.qillq.bean.MusicBean
import com.dorrorio.qillq.databinding.ActivitySesrchBinding
import com.svkj.basemvvm.base.MvvmActivity
import java.util.Locale

class SearchActivity : MvvmActivity<ActivitySesrchBinding, SearchViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is nullable and assigned in initView, so searchMusic reaches it only through safe
     * calls.
     */
    var musicAdapter: MusicListAdapter? = null
    lateinit var historyAdapter: SearchHistoryAdapter
    
    var confirmDialog : SearchClearDialog? = null
    /**
     * Stays null when preferences hold no history, and that null is passed to
     * SearchHistoryAdapter.
     */
    var historyList: ArrayList<String>? = null
    val musicList: ArrayList<MusicBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_sesrch
    }

    override fun getVariableId(): Int = 15

    override fun createViewModel(): SearchViewModel {
        return provideViewModel(SearchViewModel::class.java)
    }

    override fun initListener() {
        binding.backButton.setOnClickListener(SearchBackClickListener(this))

        binding.ivEdit.setOnClickListener(SearchHideHistoryClickListener(this))
        binding.tvFinish.setOnClickListener(SearchShowHistoryClickListener(this))
        binding.tvClear.setOnClickListener(SearchClearClickListener(this))
    }

    override fun initView() {

      //搜索历史 String

        val prefs = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        // A missing key becomes an empty string, so one emptiness check covers both cases.
        val savedHistory = prefs.getString("SearchHistory", null) ?: ""
        if (!TextUtils.isEmpty(savedHistory)) {
            // For example, a,b, splits into a, b and an empty entry, and dropLastWhile removes
            // only the trailing empty one. Empty entries in the middle stay.
            historyList = ArrayList(savedHistory.split(",").dropLastWhile { it.isEmpty() })
            binding.tvNoHistory.visibility = View.GONE
        } else {
            binding.tvNoHistory.visibility = View.VISIBLE
        }


        // historyList stays null when nothing was stored, and the adapter receives that null.
        historyAdapter = SearchHistoryAdapter(this, historyList).apply {
            onItemClick = SearchResultCallback(this@SearchActivity)
        }
        binding.historyRecyclerView.adapter  = historyAdapter
        binding.historyRecyclerView.layoutManager = GridLayoutManager(this, 3)


        binding.etSearch.addTextChangedListener(EmptyTextWatcher())



        binding.resultRecyclerView.layoutManager =  LinearLayoutManager(this)
        musicAdapter = MusicListAdapter(this, musicList).apply { onSelect = { bean, list ->
        }  }
        binding.resultRecyclerView.adapter = musicAdapter
    }

    override fun initData() {
        //搜索提示信息流-------------
        binding.searchButton.setOnClickListener(SearchSubmitClickListener(this))
        AdTimer.getInstance().loadFeedAd(getContext(), binding.adContainer, 5, "搜索底部信息流", null);
    }


    fun searchMusic() {
        // The keyword is trimmed, so input made only of spaces counts as empty.
        val keyword = binding.etSearch.text.toString().trim()

        val musicBeanList =
            loadSavedMusic()
        val beans = ArrayList<MusicBean>()

        // An empty keyword leaves beans empty, so the no-result views are shown.
        if (!TextUtils.isEmpty(keyword)) {
            for (bean in musicBeanList) {
                if (bean.getMuTitle() != null) {
                    // The title and the keyword are both lowercased with the default locale, so
                    // Love matches a title such as LOVE song.
                    if (bean.getMuTitle().lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))) {
                        beans.add(bean)
                    }
                }
            }
        }

        // The no-result view and its tip are always shown or hidden together.
        if (beans.size == 0) {
            binding.noResultView.visibility = View.VISIBLE
            binding.noResultTip.visibility = View.VISIBLE
        } else {
            binding.noResultView.visibility = View.GONE
            binding.noResultTip.visibility = View.GONE
        }

        musicAdapter?.setNewData(beans)
        musicAdapter?.notifyDataSetChanged()

    }

}
