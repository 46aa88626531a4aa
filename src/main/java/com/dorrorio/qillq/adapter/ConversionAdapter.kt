/*
 * Binds ConversionBean entries to item_window_conversion rows for a conversion type fixed at
 * construction. Type 5 shows each entry's image beside its name and other types hide it; type 2
 * adds 10dp start and end margins to each card when its holder is created. Clicks on the row
 * container go to ConversionClickListener with the holder, this adapter and the bound position.
 * onItemClick is a callback slot callers can set.
 */
package com.dorrorio.qillq.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.listener.ConversionClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.ConversionBean
import com.dorrorio.qillq.databinding.ItemWindowConversionBinding

class ConversionAdapter(
    val context: Context,
    val type: Int,
    val items: List<ConversionBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((ConversionBean) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as ConversionViewHolder
        viewHolder.name.text = items[position].entityName
        // The image visibility is set on every bind, so a recycled holder never keeps the
        // visibility from its previous row.
        viewHolder.image.visibility = if (type == 5) View.VISIBLE else View.GONE
        if (type == 5) {
            // resourceId is read only for type 5, so entries of other types need no valid image
            // id.
            viewHolder.image.setImageResource(items[position].resourceId)
        }
        viewHolder.container.setOnClickListener(ConversionClickListener(viewHolder, this, position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding =
            DataBindingUtil.inflate<ItemWindowConversionBinding>(inflater,
                R.layout.item_window_conversion,
                parent,
                false,
            )

        // Margins are set once per created holder rather than per bind, since type does not change
        // for this adapter.
        if (type == 2) {
            // The params are made by the parent's layout manager at inflation, so this cast only
            // holds when constOut is the inflated root and the RecyclerView uses a
            // GridLayoutManager; otherwise it throws ClassCastException.
            val layoutParams = binding.constOut.layoutParams as GridLayoutManager.LayoutParams

            // 设置每个卡片的边距 (单位: px)
            layoutParams.marginStart =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics,
                ).toInt()
            layoutParams.marginEnd =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics,
                ).toInt()

            // Assigning layoutParams again makes the view request a new layout with the changed
            // margins.
            binding.constOut.layoutParams = layoutParams
        }

        return ConversionViewHolder(binding)
    }

    class ConversionViewHolder(
        val binding: ItemWindowConversionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.imgCountry
        val name: TextView = binding.name
        val container: ConstraintLayout = binding.constOut
    }


}
