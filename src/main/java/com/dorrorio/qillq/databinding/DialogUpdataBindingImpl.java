/*
 * Looks up the update dialog's four text views in the inflated root, casts each to TextView and
 * passes them up in title, content, cancel, confirm order; it declines every variable and binds
 * nothing.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class DialogUpdataBindingImpl extends DialogUpdataBinding {

  public DialogUpdataBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_title),
        (TextView) root.findViewById(R.id.tv_content),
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
