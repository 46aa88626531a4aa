/*
 * Finds the delete dialog's radio group and two buttons in the inflated root, casts them and
 * passes them up; every variable id is declined and executeBindings does nothing.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

  public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RadioGroup) root.findViewById(R.id.radio_group),
        (TextView) root.findViewById(R.id.tv_cancel),
        (TextView) root.findViewById(R.id.tv_confirm));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
