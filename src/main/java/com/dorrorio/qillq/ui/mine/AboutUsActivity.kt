/*
 * Settings screen whose back, log-out, delete-account and privacy-settings buttons each hand off
 * to a listener that receives this activity.
 */
package com.dorrorio.qillq.ui.mine

import app.mine.listeners.AboutUsBackClickListener
import app.mine.listeners.AboutUsDeleteAccountClickListener
import app.mine.listeners.AboutUsLogoutClickListener
import app.mine.listeners.AboutUsSecretSettingClickListener
import app.ui.menu.ConfirmDialog
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityAboutUsBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class AboutUsActivity : MvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {

    /** Asks before log-out and account deletion. */
    lateinit var confirmDialog: ConfirmDialog

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // Built before any listener is attached, so a click never finds the lateinit field unset.
        confirmDialog = ConfirmDialog(this)
        binding.backButton.setOnClickListener(AboutUsBackClickListener(this))
        binding.logoutButton.setOnClickListener(AboutUsLogoutClickListener(this))
        binding.deleteAccountButton.setOnClickListener(AboutUsDeleteAccountClickListener(this))
        binding.secretSettingButton.setOnClickListener(AboutUsSecretSettingClickListener(this))
    }
}
