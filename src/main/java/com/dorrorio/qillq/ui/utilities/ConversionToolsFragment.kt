/*
 * Shows GraphFormulas.unitMenus in a three-column grid and routes each tap by position. The last
 * entry opens NumberConversionActivity, and any other entry opens ConversionActivity with type
 * position + 1. The back text finishes the host activity.
 */
package com.dorrorio.qillq.ui.utilities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tools.GraphFormulas
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.ConversionToolsAdapter

/** Unit conversion menu: the first five entries open ConversionActivity by type 1-5, the last the upper-case numerals. */
class ConversionToolsFragment : Fragment(R.layout.fragment_conversion_tools) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_back).setOnClickListener { requireActivity().finish() }
        val list = view.findViewById<RecyclerView>(R.id.rv_tools)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        list.adapter = ConversionToolsAdapter(requireActivity()).apply {
            setNewData(GraphFormulas.unitMenus)
            // The last-position check comes first, so the final menu entry never reaches
            // ConversionActivity; position 0 sends type 1.
            setOnItemClickListener { _, _, position ->
                startActivity(
                    if (position == GraphFormulas.unitMenus.size - 1) Intent(requireContext(), NumberConversionActivity::class.java)
                    else Intent(requireContext(), ConversionActivity::class.java).putExtra("type", position + 1)
                )
            }
        }
    }
}
