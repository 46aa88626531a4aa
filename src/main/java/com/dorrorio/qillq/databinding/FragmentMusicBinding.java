/*
 * Declares the music screen's binding, which holds the list and text views found in the layout. It
 * has no bound variables, so it only exposes views.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TextView textView;

  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
