/*
 * Wraps a row view and finds child views by id through find, which stores each lookup in a
 * SparseArray so later calls skip findViewById. The setters cast the found view and return the
 * holder, so calls can be chained.
 */
package com.dorrorio.qillq.base.recyclerviewbase

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** Row holder that caches the views looked up by id. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    val convertView: View
        get() = itemView

    fun getView(@IdRes viewId: Int): View = find(viewId)

    /**
     * Same lookup as getView. The JvmName keeps it apart from the untyped overload for Java
     * callers, and the cast is unchecked, so a wrong T fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getViewAs")
    fun <T : View> getView(@IdRes viewId: Int): T = find(viewId) as T

    private fun find(viewId: Int): View {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view
    }

    fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        (find(viewId) as TextView).text = value
        return this
    }

    /** Shows the view, or removes it from the layout (GONE). */
    fun setVisible(@IdRes viewId: Int, visible: Boolean): BaseViewHolder {
        find(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder {
        (find(viewId) as ImageView).setImageResource(imageResId)
        return this
    }

    fun setBackgroundRes(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder {
        find(viewId).setBackgroundResource(backgroundRes)
        return this
    }
}
