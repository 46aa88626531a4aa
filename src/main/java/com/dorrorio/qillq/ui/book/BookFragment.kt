/*
 * Shows a list of books in a RecyclerView and opens book files chosen from outside the list.
 * initView creates the BookListAdapter and gives it a BookItemClickListener, and initListener
 * wires the add-book button and observes MusicFragment.playEndedSignal through BookPlayObserver.
 * Each onResume launches BookListCoroutine on the IO dispatcher to reload the list.
 * openBookFromUri matches a resolved file path against the adapter's data before starting
 * MyHwTxtPlayActivity. selectedBook lives in the companion object, so it outlives any single
 * fragment instance.
 */
package com.dorrorio.qillq.ui.book

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import common.utils.CommonUtils
import book.callbacks.BookItemClickListener
import book.callbacks.BookListCoroutine
import app.main.core.ui.book.BookOpenClickListener
import book.callbacks.BookPlayObserver
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.BookListAdapter
import com.dorrorio.qillq.bean.BookBean
import com.dorrorio.qillq.databinding.FragmentBookBinding
import com.dorrorio.qillq.ui.music.MusicFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookFragment : MvvmFragment<FragmentBookBinding, BaseViewModel>() {
    lateinit var bookListAdapter: BookListAdapter

    companion object {
        @JvmField
        var selectedBook: BookBean? = BookBean()
    }

    override fun initData() {
    }

    override fun initListener() {
        // 设置点击事件监听器
        binding.tvAddBook.setOnClickListener(BookOpenClickListener(this))

        // 观察音乐页面共享的数据
        MusicFragment.playEndedSignal.observe(this,
            BookPlayObserver(this)
        )
    }


    override fun initView(view: View) {
        val adapter = BookListAdapter(requireActivity(), false)
        adapter.onItemClickListener = BookItemClickListener(this)
        this.bookListAdapter = adapter
        binding.recyclerView.adapter = this.bookListAdapter
    }

    /**
     * 从外部 URI 打开电子书
     * 
     * @param uri 书籍文件的 URI
     */
    fun openBookFromUri(uri: Uri) {
        // 检查 Fragment 是否已经附加到 Activity
        if (!isAdded || context == null) {
            // requireActivity and requireContext below would throw on a detached fragment, so this
            // returns before reaching them.
            return
        }
        try {
            // 关闭竖直翻页模式
            val activityContext: Context = requireActivity()
            // Mode 0 is Context.MODE_PRIVATE.
            val editor = activityContext.getSharedPreferences("TxtConfig", 0).edit()
            editor.putBoolean("PAGE_VERTICAL_MODE ", false)
            editor.apply()
            editor.commit()
            val filePath = CommonUtils.getFileAbsolutePath(requireContext(), uri)
            // existingBook is null when no listed book has the same path, and it is passed on as
            // is. If initView has not run yet, reading bookListAdapter throws, and the catch below
            // only prints it.
            val existingBook = bookListAdapter.data.find { it.path == filePath }
            MyHwTxtPlayActivity.start(requireContext(), filePath, existingBook)
        } catch (e: Exception) {
            // Any failure, such as path resolution or the activity start, is printed and nothing
            // opens.
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book
    }

    override fun getBindingVariableId(): Int {
        return 10
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(
            BookViewModel::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means books added while another screen was showing appear on
        // return.
        lifecycleScope.launch(Dispatchers.IO) {
            BookListCoroutine(this@BookFragment).loadBooks()
        }
    }
}
