/*
 * Only wires the back text to finish the activity; the torch switch and its state live in
 * FlashlightViewModel and reach the layout through data binding.
 */
package com.dorrorio.qillq.ui.utilities

import android.view.View
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.FragmentFlashlightBinding
import com.svkj.basemvvm.base.MvvmFragment

/** Flashlight: the switch (bound to switchCommand) turns the torch on and off. */
class FlashlightFragment : MvvmFragment<FragmentFlashlightBinding, FlashlightViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_flashlight

    override fun getBindingVariableId(): Int = 6

    override fun createViewModel(): FlashlightViewModel = provideViewModel(FlashlightViewModel::class.java)

    override fun initView(view: View) {
        binding.tvBack.setOnClickListener { requireActivity().finish() }
    }
}
