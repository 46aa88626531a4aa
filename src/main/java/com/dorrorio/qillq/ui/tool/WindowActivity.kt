/*
 * Shows MainActivity.windowList as a two-column card grid behind an extra card at position 0, so
 * every adapter position is one ahead of its index in the shared list. Selecting a card posts a
 * FirstBean on EventBus and closes the screen: code 3 for the extra card, or code 5 carrying the
 * list index. Removing a card deletes it from both the shared list and the adapter. The view
 * model's click codes and the back button are handled by separate listener classes.
 */
package com.dorrorio.qillq.ui.tool

import androidx.recyclerview.widget.GridLayoutManager
import app.tool.download.WindowBackClickListener
import app.tool.download.WindowStateObserver
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.CardAdapter
import com.dorrorio.qillq.bean.FirstBean
import com.dorrorio.qillq.bean.WindowBean
import com.dorrorio.qillq.databinding.ActivityThewindowBinding
import com.dorrorio.qillq.ui.MainActivity
import com.svkj.basemvvm.base.MvvmActivity
import org.greenrobot.eventbus.EventBus

/**
 * Lists MainActivity's open windows as cards after an "add" card at position 0.
 */
class WindowActivity : MvvmActivity<ActivityThewindowBinding, WindowViewModel>(), CardAdapter.CardActionListener {

    private lateinit var cardAdapter: CardAdapter

    override fun getLayoutId(): Int = R.layout.activity_thewindow

    override fun getVariableId(): Int = 19

    override fun createViewModel(): WindowViewModel = provideViewModel(WindowViewModel::class.java)

    override fun initView() {
        cardAdapter = CardAdapter(this, this)
        binding.rvWindow.layoutManager = GridLayoutManager(this, 2)
        binding.rvWindow.adapter = cardAdapter
        // Position 0 is the add card; its bean is never shown.
        cardAdapter.setNewData(arrayListOf(WindowBean()).apply { addAll(MainActivity.windowList) })
    }

    override fun initListener() {
        viewModel.clickEvent.observe(this, WindowStateObserver(this))
        binding.ivBack.setOnClickListener(WindowBackClickListener(this))
    }

    override fun onCardSelected(position: Int) {
        if (position == 0) {
            EventBus.getDefault().post(FirstBean(3))
        } else {
            val bean = FirstBean(5)
            // Converts the adapter position to a list index: position 2 becomes windowList index
            // 1, because the add card occupies position 0.
            bean.position = position - 1
            EventBus.getDefault().post(bean)
        }
        finish()
    }

    override fun onCardRemoved(position: Int) {
        // Subtracting one skips the add card; the shared list and the adapter are trimmed in the
        // same call so their positions stay one apart.
        MainActivity.windowList.removeAt(position - 1)
        cardAdapter.remove(position)
    }
}
