/*
 * Maps the "type" extra to one tool fragment, with 1 to 5 matched in the when below and any other
 * value giving the flashlight, and places it in fl_container. A missing extra means 1, the
 * compass.
 */
package com.dorrorio.qillq.ui.utilities

import androidx.fragment.app.Fragment
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityNeedBinding
import com.svkj.basemvvm.base.MvvmActivity

/** Hosts one tool, chosen by the int extra "type". */
class NeedActivity : MvvmActivity<ActivityNeedBinding, NeedViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_need

    override fun getVariableId(): Int = 13

    override fun createViewModel(): NeedViewModel = provideViewModel(NeedViewModel::class.java)

    override fun initView() {
        // A recreated activity gets its fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        val fragment: Fragment = when (intent.getIntExtra("type", 1)) {
            1 -> CompassFragment()
            2 -> ShuiPingFragment()
            3 -> FenBeiFragment()
            4 -> ConversionToolsFragment()
            5 -> CalculatorFragment()
            else -> FlashlightFragment()
        }
        // replace rather than add keeps at most one tool fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
    }
}
