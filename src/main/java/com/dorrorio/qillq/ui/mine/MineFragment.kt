package com.dorrorio.qillq.ui.mine

import android.view.View
import app.mine.listeners.MineStateObserver
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class MineFragment : MvvmFragment() {

    companion object {
        const val ZERO = 0

    }

    override fun initData() {

    }

    override fun initView(view: View) {
        val vm = viewModel as MineViewModel
        // Observes with the fragment as lifecycle owner, so MineStateObserver is removed
        // automatically once this fragment is destroyed.
        vm.selectedTab.observe(this, MineStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel = provideViewModel(MineViewModel::class.java)

    override fun getLayoutId(): Int = 2131492913
    override fun getBindingVariableId(): Int = 12
}
