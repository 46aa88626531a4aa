/*
 * Finds back_button and copy_qq_button in the root and passes them up. It binds no variables, so
 * setVariable returns false and executeBindings is empty.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

  public ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.back_button),
        (TextView) root.findViewById(R.id.copy_qq_button));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
