/*
 * Declares a conversion window's binding, which exposes only its unit list and binds no variables.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WindowConversionBinding extends ViewDataBinding {
  public final RecyclerView rvUnits;

  protected WindowConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnits = rvUnits;
  }
}
