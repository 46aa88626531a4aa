/*
 * Finds the permission dialog's icon image and title and content text views in the inflated root
 * and passes them up; it accepts no variables and binds nothing, so callers set the icon and text.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

  public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_icon),
        (TextView) root.findViewById(R.id.tv_title),
        (TextView) root.findViewById(R.id.tv_content));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
