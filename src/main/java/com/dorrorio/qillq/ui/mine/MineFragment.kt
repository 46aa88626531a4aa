/*
 * Binds the mine layout to a MineViewModel. initView observes the view model's selectedTab through
 * MineStateObserver and opens AboutUsActivity or ContactUsActivity from the matching rows.
 */
package com.dorrorio.qillq.ui.mine

import android.content.Intent
import android.view.View
import app.mine.listeners.MineStateObserver
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityMineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class MineFragment : MvvmFragment<ActivityMineBinding, BaseViewModel>() {

    companion object {
        const val ZERO = 0

    }

    override fun initData() {

    }

    override fun initView(view: View) {
        // The cast works only because createViewModel supplies a MineViewModel; any other view
        // model would throw ClassCastException here.
        val vm = viewModel as MineViewModel
        vm.selectedTab.observe(this, MineStateObserver(this))
        binding.aboutUsItem.setOnClickListener { startActivity(Intent(requireActivity(), AboutUsActivity::class.java)) }
        binding.contactUsItem.setOnClickListener { startActivity(Intent(requireActivity(), ContactUsActivity::class.java)) }
    }

    override fun createViewModel(): BaseViewModel = provideViewModel(MineViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_mine
    override fun getBindingVariableId(): Int = 12
}
