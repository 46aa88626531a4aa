/*
 * A static screen whose content comes entirely from its layout; the plain BaseViewModel holds no
 * state, and the only wiring is the back text, which finishes the activity.
 */
package com.dorrorio.qillq.ui.utilities

import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityBiaozhunBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** Reference table of everyday noise levels for the decibel meter. */
class BiaoZhunActivity : MvvmActivity<ActivityBiaozhunBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_biaozhun

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        binding.tvBack.setOnClickListener { finish() }
    }
}
