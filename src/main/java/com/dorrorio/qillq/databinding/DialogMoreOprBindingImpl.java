/*
 * Resolves the close button and menu list from the inflated root and passes them up; with no
 * variables and an empty executeBindings, menu contents and click handling come from callers.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;

public class DialogMoreOprBindingImpl extends DialogMoreOprBinding {

  public DialogMoreOprBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.btn_close),
        (RecyclerView) root.findViewById(R.id.rv_menu));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
