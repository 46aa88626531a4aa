/*
 * Finds tv_back in the root and passes it up; setVariable returns false for any id and
 * executeBindings does nothing, as no variables are bound.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivityBiaozhunBindingImpl extends ActivityBiaozhunBinding {

  public ActivityBiaozhunBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_back));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
