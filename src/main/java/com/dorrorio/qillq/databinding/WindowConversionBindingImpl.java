/*
 * Finds the unit RecyclerView by id and binds nothing: setVariable returns false for every id, and
 * executeBindings does no work.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;

public class WindowConversionBindingImpl extends WindowConversionBinding {

  public WindowConversionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rv_units));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
