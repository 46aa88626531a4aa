/*
 * Screen with a back button and a copy button, both handled by listeners that are given this
 * activity.
 */
package com.dorrorio.qillq.ui.mine

import app.mine.listeners.ContactUsBackClickListener
import app.mine.listeners.ContactUsCopyQqClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityContactUsBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class ContactUsActivity : MvvmActivity<ActivityContactUsBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_contact_us

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        binding.backButton.setOnClickListener(ContactUsBackClickListener(this))
        binding.copyQqButton.setOnClickListener(ContactUsCopyQqClickListener(this))
    }
}
