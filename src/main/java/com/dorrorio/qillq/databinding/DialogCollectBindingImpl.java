/*
 * Resolves the collect dialog's input field and two buttons from the inflated root and passes them
 * up; it declines every variable id and runs no bindings, leaving listeners to callers.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class DialogCollectBindingImpl extends DialogCollectBinding {

  public DialogCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.input),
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
