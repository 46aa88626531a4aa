/*
 * Looks up the four buttons by id in the inflated root and hands them to the base. setVariable
 * accepts no variable, returning false for every id, and executeBindings has nothing to apply.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.back_button),
        (TextView) root.findViewById(R.id.delete_account_button),
        (TextView) root.findViewById(R.id.logout_button),
        (TextView) root.findViewById(R.id.secret_setting_button));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
