/*
 * Hosts the collection and history lists as two fragments stacked in one container and switches
 * between them by hiding one and showing the other. The view model's tabIndex drives the switch,
 * and its first value comes from the searchType extra.
 */
package com.dorrorio.qillq.ui.tool

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityHistoryBinding
import com.dorrorio.qillq.ui.home.CollectionFragment
import com.dorrorio.qillq.ui.home.HistoryFragment
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 收藏与历史。searchType 1 先显示历史，其他值先显示收藏；searchType 也交给 CollectionFragment。
 */
class HiistoryActivity : MvvmActivity<ActivityHistoryBinding, HistoryActivityViewModel>() {
    private lateinit var collectionFragment: CollectionFragment
    private lateinit var historyFragment: HistoryFragment

    override fun getLayoutId(): Int = R.layout.activity_history

    override fun getVariableId(): Int = 8

    override fun createViewModel(): HistoryActivityViewModel = provideViewModel(HistoryActivityViewModel::class.java)

    override fun initView() {
        // A missing extra falls back to CollectionFragment.DEFAULT_VALUE, and that value is also
        // passed to the fragment.
        val searchType = intent.getIntExtra("searchType", CollectionFragment.DEFAULT_VALUE)
        collectionFragment = CollectionFragment().apply {
            arguments = Bundle().apply { putInt("searchType", searchType) }
        }
        historyFragment = HistoryFragment()
        // commitNow adds both fragments at once, so showTab can show and hide them straight away.
        supportFragmentManager.beginTransaction()
            .add(R.id.history_container, collectionFragment)
            .add(R.id.history_container, historyFragment)
            .commitNow()
        // Observing before the first value is set means that value already triggers showTab; a
        // null index counts as 0.
        viewModel.tabIndex.observe(this, Observer { showTab(it ?: 0) })
        viewModel.tabIndex.value = if (searchType == 1) 1 else 0
    }

    override fun initListener() {
        binding.tvBack.setOnClickListener { finish() }
    }

    private fun showTab(index: Int) {
        // Any index other than 1, not only 0, selects the collection tab.
        val show: Fragment = if (index == 1) historyFragment else collectionFragment
        val hide: Fragment = if (index == 1) collectionFragment else historyFragment
        supportFragmentManager.beginTransaction().show(show).hide(hide).commit()
    }

    /** 编辑历史时不能切换标签 */
    fun setEditMode(edit: Boolean) {
        binding.tvCollection.isEnabled = !edit
        binding.tvHistory.isEnabled = !edit
    }
}
