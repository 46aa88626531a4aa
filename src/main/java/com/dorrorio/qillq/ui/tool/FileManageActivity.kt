/*
 * Shows a four-column grid of file-type entries taken from MenuLists.fileTypes, using a
 * ToolAdapter. Each tap goes to FileManageItemClickListener, which is given this activity.
 * initData does nothing on this screen.
 */
package com.dorrorio.qillq.ui.tool

import app.tool.download.FileManageItemClickListener
import app.tools.MenuLists
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.ToolAdapter
import com.dorrorio.qillq.databinding.ActivityFilesBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.svkj.basemvvm.base.MvvmActivity

class FileManageActivity : MvvmActivity<ActivityFilesBinding, FileManageViewModel>() {
    companion object {
        const val DEFAULT_TAB = 0
    }


    override fun getVariableId(): Int = 17

    override fun getLayoutId(): Int = R.layout.activity_files

    override fun createViewModel(): FileManageViewModel {
        return provideViewModel(FileManageViewModel::class.java)
    }

    override fun initView() {
        // Inside apply, this is the adapter, so the listener needs this@FileManageActivity to get
        // the activity. The adapter is fully configured before it is assigned.
        binding.fileRecyclerView.adapter = ToolAdapter(this).apply {
            setNewData(MenuLists.fileTypes)
            onItemClickListener = FileManageItemClickListener(this@FileManageActivity)
        }
        binding.fileRecyclerView.layoutManager = GridLayoutManager(this, 4)

    }

    override fun initData() {

    }

}
