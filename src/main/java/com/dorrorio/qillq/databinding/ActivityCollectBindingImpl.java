/*
 * Binds a layout with no looked-up views: setVariable returns false for every id and
 * executeBindings has nothing to do.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

  public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
