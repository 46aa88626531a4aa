/*
 * Shows ConversionItem entries as an image plus the showEntityName label. items is replaced as a
 * whole by the caller, and no notify call is made here, so the caller must notify after assigning
 * it. Each image click goes to CalculatorClickListener with this adapter and the bound position.
 */
package com.dorrorio.qillq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.listener.CalculatorClickListener
import app.tools.ConversionItem
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ItemCalculatorBinding

class CalculatorAdapter(
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ConversionItem> = mutableListOf()
    var onItemSelected: ((ConversionItem) -> Unit)? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only returns CalculatorViewHolder.
        val viewHolder = holder as CalculatorViewHolder
        // Only the first resource id is shown; an empty resourceIds list throws
        // IndexOutOfBoundsException here.
        val resId = items[position].resourceIds[0]
        viewHolder.image.setImageResource(resId)
        viewHolder.binding.tvKey.text = items[position].showEntityName
        // The position is fixed at bind time, so after inserts or removals without a rebind the
        // listener holds the old index.
        viewHolder.image.setOnClickListener(
            CalculatorClickListener(
                adapter = this,
                position = position,
            ),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false so RecyclerView can add the root view itself.
        val binding =
            DataBindingUtil.inflate<ItemCalculatorBinding>(inflater, R.layout.item_calculator, parent, false)

        return CalculatorViewHolder(binding)
    }

    class CalculatorViewHolder(
        val binding: ItemCalculatorBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.imgRes
    }
}
