/*
 * Lists folders and collected files, lets the user drag a file onto a folder, and supports
 * selecting and deleting items. loadListData reads folders and starred files from Room on the IO
 * dispatcher and hands both lists to CollectionRefreshTask on the UI thread, and
 * SharedState.collectionChanged triggers CollectionRefreshObserver. During a drag, onMove records
 * positions in dragFromPosition and dragToPosition. On release, onSelectedChanged calls the
 * adapter's moveListener.onFilesSwapped, which removes the file row on the UI thread and runs
 * UpdateCollectionFolderTask on IO. updateEmptyState switches between the normal bar and the
 * selection bar.
 */
package com.dorrorio.qillq.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.tools.SharedState
import app.home.listeners.CollectDialogObserver
import app.home.listeners.CollectionCancelSelectionListener
import app.home.listeners.CollectionItemClickListener
import app.home.listeners.CollectionItemLongClickListener
import app.home.listeners.CollectionRefreshObserver
import app.home.listeners.CollectionRefreshTask
import app.home.listeners.DeleteSelectedClickListener
import app.home.listeners.InsertInputRecordTask
import app.home.listeners.RemoveFileItemTask
import app.home.listeners.SelectAllClickListener
import app.home.listeners.UpdateCollectionFolderTask
import com.dorrorio.qillq.helper.AdTimer
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.FileChooseAdapter
import com.dorrorio.qillq.bean.FileAdapterBean
import com.dorrorio.qillq.databinding.FragmentCollectionBinding
import com.dorrorio.qillq.room.MyRoomDatabase
import com.svkj.basemvvm.base.MvvmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionFragment : MvvmFragment<FragmentCollectionBinding, CollectionViewModel>() {

    lateinit var mAdapter: FileChooseAdapter
    /**
     * This list is the one handed to FileChooseAdapter at construction.
     */
    var fileItems: ArrayList<FileAdapterBean> = ArrayList()

    // 记录拖拽过程的位置
    var dragFromPosition = -1

    var dragToPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_collection
    }

    override fun getBindingVariableId(): Int {
        return 3
    }

    override fun createViewModel(): CollectionViewModel {
        return provideViewModel(
            CollectionViewModel::class.java
        )
    }

    override fun initData() {
        loadListData()
        // Loads a feed ad into adContainer once, when data is first initialised.
        AdTimer.getInstance().loadFeedAd(context, binding.adContainer, 1, "收藏底部信息流", null)
    }

    override fun initListener() {
        SharedState.collectionChanged.observe(this, CollectionRefreshObserver(this))
        binding.tvCancel.setOnClickListener(CollectionCancelSelectionListener(this))
        binding.tvSelectAll.setOnClickListener(SelectAllClickListener(this))
        binding.tvDelete.setOnClickListener(DeleteSelectedClickListener(this))
        viewModel.stateLiveData.observe(this, CollectDialogObserver(this))
    }

    override fun initView(view: View) {
        // A missing arguments bundle or a missing searchType key both give DEFAULT_VALUE, which is
        // 0.
        viewModel.selectedPosition.value =
            arguments?.getInt("searchType", DEFAULT_VALUE) ?: DEFAULT_VALUE

        // 是否显示选择框
        val showCheckbox = viewModel.selectedPosition.value != 0

        mAdapter = FileChooseAdapter(
            requireActivity(),
            showCheckbox,
            fileItems,
            object : FileChooseAdapter.FileMoveListener {
                override fun onFilesSwapped(
                    fileItem: FileAdapterBean,
                    folderItem: FileAdapterBean
                ) {
                    // 在UI线程移除该项
                    requireActivity().runOnUiThread(
                        RemoveFileItemTask(
                            this@CollectionFragment,
                            fileItem
                        )
                    )

                    // 更新拖拽源的文件
                    lifecycleScope.launch(Dispatchers.IO) {
                        UpdateCollectionFolderTask(
                            fileItem,
                            folderItem,
                            this@CollectionFragment
                        ).run()
                    }
                }

                // The position is ignored, and only isEmpty reaches updateEmptyState.
                override fun onSelectionChanged(isEmpty: Boolean, position: Int) {
                    updateEmptyState(isEmpty)
                }
            }
        )

        // 设置适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter

        // 创建触摸帮助器，启用拖放功能
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // A row with itemType 0 can move up or down, while any other type gets flags 0. For
            // example, a folder row (itemType 1) cannot be picked up at all.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // 获取当前项的位置
                val currentPosition = viewHolder.adapterPosition
                // 获取项的数据
                val currentItem = mAdapter.data[currentPosition]
                // 确保只有文件（非目录）可以被拖动
                val dragFlags = if (currentItem.itemType == 0) {
                    // 上下拖动
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                } else {
                    0
                }
                // 左右滑动被禁用
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            // This callback never reorders mAdapter.data, so the recorded positions still index
            // the same items at release. For example, dragging the file at 4 over the folder at 2
            // records from 4 and to 2, and then passing over the file at 3 resets to -1, so
            // releasing there moves nothing.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // 获取源和目标位置
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                val fromItem = mAdapter.data[fromPosition]
                val toItem = mAdapter.data[toPosition]

                // 检查源是文件且目标是目录
                if (fromItem.itemType == 0 &&
                    toItem.itemType == 1
                ) {
                    // 记录拖拽的起止位置
                    if (dragFromPosition == -1) {
                        // Only the first accepted move sets the source, so later moves in the same
                        // drag keep the original row.
                        dragFromPosition = fromPosition
                    }
                    dragToPosition = toPosition

                    return true
                }
                // Passing on over anything but a folder forgets the folder passed before.
                dragToPosition = -1
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 不需要实现，因为不支持滑动操作
            }

            override fun isLongPressDragEnabled(): Boolean {
                // 禁用长按拖动
                return false
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

                // 当触摸事件释放时调用
                if (actionState == 0) {
                    if (dragFromPosition != -1 && dragToPosition != -1) {
                        val fromItem = mAdapter.data[dragFromPosition]
                        val toItem = mAdapter.data[dragToPosition]
                        // The types are checked again against whatever the adapter holds at those
                        // positions at release time.
                        if (fromItem.itemType == 0 && toItem.itemType == 1) {
                            mAdapter.moveListener.onFilesSwapped(fromItem, toItem)
                        }
                    }

                    // 重置位置
                    dragFromPosition = -1
                    // The reset runs on every release, whether or not a move was reported.
                    dragToPosition = -1
                }
            }
        })

        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // 将拖拽帮助器交给适配器
        mAdapter.itemTouchHelper = itemTouchHelper

        mAdapter.onItemLongClickListener = CollectionItemLongClickListener(this)

        mAdapter.onItemClickListener = CollectionItemClickListener(this)
    }

    fun loadListData() {
        // 在后台线程获取数据
        lifecycleScope.launch(Dispatchers.IO) {
            // Both queries run on the IO dispatcher, because Room rejects queries on the main
            // thread by default.
            val books = MyRoomDatabase.getInstance().folderDao().getAll()
            val files = MyRoomDatabase.getInstance().starDao().getAll()
            // 在UI线程刷新列表; a fragment that has left its activity by then skips it
            activity?.runOnUiThread(
                CollectionRefreshTask(
                    this@CollectionFragment,
                    books,
                    files
                )
            )
        }
    }

    /** 新建文件夹 */
    fun addFolder(name: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // run is called directly inside the IO coroutine, so the insert executes on that
            // dispatcher's thread.
            InsertInputRecordTask(name, this@CollectionFragment).run()
        }
    }

    companion object {
        // 默认值常量
        const val DEFAULT_VALUE = 0
    }

    /**
     * 根据参数切换底部控件的显示
     */
    fun updateEmptyState(isEmpty: Boolean) {
        // true hides normalBar and shows tvSelectAll and selectBar, and false does the reverse.
        // Exactly one of the two groups is visible at a time.
        if (isEmpty) {
            binding.normalBar.visibility = View.GONE
            binding.tvSelectAll.visibility = View.VISIBLE
            binding.selectBar.visibility = View.VISIBLE
        } else {
            binding.normalBar.visibility = View.VISIBLE
            binding.tvSelectAll.visibility = View.GONE
            binding.selectBar.visibility = View.GONE
        }
    }
}
