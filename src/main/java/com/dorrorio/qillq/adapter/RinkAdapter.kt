/*
 * Generic data-binding adapter for MovieData, built with null context and list, and it reports
 * layout id 0. bindItem branches on the concrete binding type. AdapterRink1Binding and
 * AdapterRinkBinding both end in a thrown NullPointerException. Any other binding gets a
 * RinkClickListener on its root carrying the adapter and the item.
 */
package com.dorrorio.qillq.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.adapter.listener.RinkClickListener
import com.dorrorio.qillq.bean.MovieData
import com.dorrorio.qillq.databinding.AdapterRink1Binding
import com.dorrorio.qillq.databinding.AdapterRinkBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class RinkAdapter<T : ViewDataBinding> protected constructor() :
    BaseRecycleAdapter<T, MovieData>(null, null) {


    fun getContext(): Context? {
        return null
    }

    override fun getLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindItem(binding: T, item: MovieData, position: Int) {
        when (binding) {
            is AdapterRink1Binding -> {
                // The title is written before the throw, so the view keeps it.
                binding.tvTitle.text = item.query
                // Binding type not handled by this adapter
                throw NullPointerException()
            }
            is AdapterRinkBinding -> {
                throw NullPointerException()
            }
        }
        // Reached only when the binding is neither AdapterRink1Binding nor AdapterRinkBinding.
        binding.root.setOnClickListener(RinkClickListener(this, item))
    }


}
