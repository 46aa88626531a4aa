/*
 * Holds the single title text view of this list item layout, supplied by a subclass constructor.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterRink1Binding extends ViewDataBinding {
  public final TextView tvTitle;

  protected AdapterRink1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
