/*
 * Resolves the hot item's four views and passes them up; it handles no variables and binds
 * nothing.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dorrorio.qillq.R;

public class AdapterHotBindingImpl extends AdapterHotBinding {

  public AdapterHotBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Each generic findViewById result is cast to its parameter type, so a view of another type
    // fails at runtime.
    super(bindingComponent, root, 0, root.findViewById(R.id.layout_item), root.findViewById(R.id.tv_hot),
        root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_rank));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
