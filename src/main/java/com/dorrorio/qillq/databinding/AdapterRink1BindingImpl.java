/*
 * Looks up the title view by id and passes it up; the layout has no variables, so setVariable
 * declines every id and executeBindings is empty.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dorrorio.qillq.R;

public class AdapterRink1BindingImpl extends AdapterRink1Binding {

  public AdapterRink1BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_title));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
