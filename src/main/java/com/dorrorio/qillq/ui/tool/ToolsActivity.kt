/*
 * Shows a four-column grid of measuring tools taken from MenuLists.measureTools, using a
 * ToolAdapter. Taps go to ToolsItemClickListener, and the back button goes to
 * ToolsBackClickListener; both are given this activity. Unlike the file screen, the back listener
 * is set in initData.
 */
package com.dorrorio.qillq.ui.tool

import app.tool.download.ToolsBackClickListener
import app.tool.download.ToolsItemClickListener
import app.tools.MenuLists
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.ToolAdapter
import com.dorrorio.qillq.databinding.ActivityToolsBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.svkj.basemvvm.base.MvvmActivity

class ToolsActivity : MvvmActivity<ActivityToolsBinding, ToolViewModel>() {
    companion object {
        const val DEFAULT_TAB = 0
    }


    override fun getVariableId(): Int = 17

    override fun getLayoutId(): Int = R.layout.activity_tools

    override fun createViewModel(): ToolViewModel {
        return provideViewModel(ToolViewModel::class.java)
    }

    override fun initView() {
        // Inside apply, this is the adapter, so this@ToolsActivity is needed to pass the activity
        // to the listener.
        binding.toolRecyclerView.adapter = ToolAdapter(this).apply {
            setNewData(MenuLists.measureTools)
            onItemClickListener = ToolsItemClickListener(this@ToolsActivity)
        }
        binding.toolRecyclerView.layoutManager = GridLayoutManager(this, 4)
    }

    override fun initData() {
        binding.backButton.setOnClickListener(ToolsBackClickListener(this))
    }
}
