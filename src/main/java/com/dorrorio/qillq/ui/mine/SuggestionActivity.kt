/*
 * Feedback form with a back button, four option views and a submit button, each wired to a
 * listener that is handed this activity.
 */
package com.dorrorio.qillq.ui.mine

import android.view.View
import app.mine.listeners.SuggestionBackClickListener
import app.mine.listeners.SuggestionSelectClickListener
import app.mine.listeners.SuggestionSubmitClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivitySuggestionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class SuggestionActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {

    /** The one selected option, or null; kept by SuggestionSelectClickListener. */
    @JvmField
    var selectedView: View? = null

    override fun getLayoutId(): Int = R.layout.activity_suggestion

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        binding.backButton.setOnClickListener(SuggestionBackClickListener(this))
        val select = SuggestionSelectClickListener(this)
        // One shared listener instance serves all four options, so a single object sees every
        // selection.
        listOf(binding.option1, binding.option2, binding.option3, binding.option4).forEach { it.setOnClickListener(select) }
        binding.submitButton.setOnClickListener(SuggestionSubmitClickListener(this))
    }
}
