/*
 * Holds the book fragment's list and add-book control; the add control is typed as a plain View,
 * so any view type under that id fits.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBookBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final View tvAddBook;

  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View tvAddBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAddBook = tvAddBook;
  }
}
