/*
 * Lays the view model's keys out as a grid and sends each tapped key's entityName to the view
 * model's input, which keeps the expression and result state; the back text finishes the host
 * activity rather than just this fragment.
 */
package com.dorrorio.qillq.ui.utilities

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.CalculatorAdapter
import com.dorrorio.qillq.databinding.FragmentCalculatorBinding
import com.svkj.basemvvm.base.MvvmFragment

/** Calculator: the keypad builds the expression, "=" shows its value. */
class CalculatorFragment : MvvmFragment<FragmentCalculatorBinding, CalculatorFragmentViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_calculator

    override fun getBindingVariableId(): Int = 1

    override fun createViewModel(): CalculatorFragmentViewModel = provideViewModel(CalculatorFragmentViewModel::class.java)

    override fun initView(view: View) {
        binding.tvBack.setOnClickListener { requireActivity().finish() }
        // Four columns match the keys list, which is written four keys per row.
        binding.rvKeys.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvKeys.adapter = CalculatorAdapter(requireContext()).apply {
            items = viewModel.keys
            onItemSelected = { viewModel.input(it.entityName) }
        }
    }
}
