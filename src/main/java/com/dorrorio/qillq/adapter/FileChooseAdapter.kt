/*
 * Renders a mixed list of files (itemType 0) and folders (any other itemType), where each folder
 * row hosts its own nested RcyItemAdapter list built from folderFileList. selectionMode and
 * selectedPositions are shared state: startSelection and toggleSelection change them, convert
 * reads them to show checkboxes and their checked state, and each change reports the mode and
 * selected count through moveListener.onSelectionChanged. Outside selection mode, file rows show a
 * drag handle whose long press goes to FileChooseDragListener; in selection mode the handle is
 * hidden. itemTouchHelper is a slot set from outside and stays null until then.
 */
package com.dorrorio.qillq.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.listener.CollectionStarClickListener
import app.adapter.listener.FileChooseClickListener
import app.adapter.listener.FileChooseDragListener
import app.adapter.listener.FileChooseItemClickListener
import app.adapter.listener.FileChooseLongClickListener
import app.adapter.listener.FileChooseSelectListener
import app.adapter.listener.FolderExpandClickListener
import app.adapter.listener.RcyItemDeleteListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseMultiItemQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.FileAdapterBean
import com.hhjz.adlib.R as AdlibR

class FileChooseAdapter(
    private val activity: Activity,
    val showCheckbox: Boolean,
    val files: List<FileAdapterBean>,
    val moveListener: FileMoveListener,
) : BaseMultiItemQuickAdapter<FileAdapterBean, BaseViewHolder>(files) {
    val context
        get() = activity
    var itemTouchHelper: ItemTouchHelper? = null
    var selectionMode = false
    /**
     * Holds adapter positions, not items, so inserting, removing or moving rows leaves the set
     * pointing at whatever now sits at those indices.
     */
    val selectedPositions = mutableSetOf<Int>()



    interface FileMoveListener {
        fun onFilesSwapped(
            fromFile: FileAdapterBean,
            toFile: FileAdapterBean,
        )

        fun onSelectionChanged(selectionMode: Boolean, count: Int)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: FileAdapterBean,
    ) {
        // Any itemType other than 0 is drawn as a folder, matching the two layouts registered in
        // init.
        if (item.itemType == 0) {
            // 文件显示逻辑
            holder.setText(R.id.tv_file_title, item.collectionStarBean.bookName)
            holder.setText(R.id.tv_file_name, item.collectionStarBean.cover)

            val checkbox = holder.getView(R.id.iv_select) as ImageView
            val dragHandle = holder.getView(R.id.iv_drag) as ImageView
            
            // 根据选择模式显示/隐藏checkbox
            if (selectionMode) {
                checkbox.visibility = View.VISIBLE
                dragHandle.visibility = View.GONE // 选择模式下隐藏拖拽图标
                // Uses adapterPosition so the check matches the positions stored by startSelection
                // and toggleSelection.
                checkbox.isSelected = selectedPositions.contains(holder.adapterPosition)
            } else {
                checkbox.visibility = View.GONE
                dragHandle.visibility = View.VISIBLE // 非选择模式下显示拖拽图标
            }

            // 条目长按处理
            holder.convertView.setOnLongClickListener(FileChooseSelectListener(adapter = this, holder = holder))
            
            // checkbox点击处理
            checkbox.setOnClickListener(FileChooseClickListener(adapter = this, holder = holder))

            // 拖拽图标长按处理
            holder.getView(R.id.iv_drag).setOnLongClickListener(FileChooseDragListener(adapter = this, holder = holder))
        } else {
            // 文件夹显示逻辑
            holder.setText(R.id.tv_folder_title, item.folderBean.bookId)

            // 设置文件夹内的文件列表
            val rcy = holder.getView(R.id.rcy_data) as RecyclerView
            // A new layout manager and RcyItemAdapter are created each time a folder row is bound,
            // so nested state such as its scroll position is not kept across rebinds.
            rcy.layoutManager = LinearLayoutManager(activity)
            val adapter = RcyItemAdapter(activity)
            adapter.setNewData(item.folderFileList)
            // Item clicks in the nested list reach CollectionStarClickListener with both this
            // outer adapter and the nested one, while long clicks go to RcyItemDeleteListener with
            // only the nested adapter.
            adapter.onItemClickListener = CollectionStarClickListener(fileAdapter = this, rcyAdapter = adapter)
            adapter.onItemLongClickListener = RcyItemDeleteListener(adapter = adapter)
            rcy.adapter = adapter

            val expandArrow = holder.getView(R.id.iv_dir_by_history0) as ImageView
            // Kept as a plain View, unlike the file branch, since only its visibility, selected
            // state and click listener are used.
            val checkbox = holder.getView(R.id.iv_select)
            
            // 根据选择模式显示/隐藏checkbox
            if (selectionMode) {
                checkbox.visibility = View.VISIBLE
                checkbox.isSelected = selectedPositions.contains(holder.adapterPosition)
            } else {
                checkbox.visibility = View.GONE
            }

            // 文件夹是否展开
            if (item.folderBean.isSynced) { // 展开
                expandArrow.rotation = 0f
                holder.setVisible(AdlibR.id.tv_empty, item.folderFileList.isEmpty())
                holder.setVisible(R.id.rcy_data, item.folderFileList.isNotEmpty())
            } else { // 收起
                holder.setVisible(AdlibR.id.tv_empty, false)
                holder.setVisible(R.id.rcy_data, false)
                expandArrow.rotation = -90f
            }

            // 点击展开/收起文件夹
            holder.convertView.setOnClickListener(FolderExpandClickListener(expandArrow, holder, item))

            // 条目长按处理
            holder.convertView.setOnLongClickListener(FileChooseLongClickListener(adapter = this, holder = holder))
            
            // checkbox点击处理
            checkbox.setOnClickListener(FileChooseItemClickListener(adapter = this, holder = holder))
        }
    }

    /**
     * Type 0 maps to the file layout and type 1 to the folder layout; the multi-item base picks
     * each row's layout from the item's itemType.
     */
    init {
        addItemType(0, R.layout.adapter_item_file_choose)
        addItemType(1, R.layout.adapter_item_file_choose_refactor)
    }
    
    /**
     * 开始选择模式
     */
    fun startSelection(position: Int) {
        selectionMode = true
        // Clearing first means a new selection starts with just the given position, so the
        // listener receives count 1.
        selectedPositions.clear()
        selectedPositions.add(position)
        // A full rebind is needed because every row must switch its checkbox and drag-handle
        // visibility.
        notifyDataSetChanged()
        moveListener.onSelectionChanged(true, selectedPositions.size)
    }
    
    /**
     * 切换选择状态
     */
    fun toggleSelection(position: Int) {
        // Removing the last selected position leaves the set empty while selectionMode stays true,
        // and onSelectionChanged then receives true with count 0.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        // Only this row is rebound, since the mode itself has not changed.
        notifyItemChanged(position)
        moveListener.onSelectionChanged(true, selectedPositions.size)
    }
    
}
