/*
 * Accepts a NeedViewModel through setVariable or the typed setter, stores it and schedules a
 * rebind. executeBindings reads nothing from it, so no view changes when the model does.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.ui.utilities.NeedViewModel;

public class ActivityNeedBindingImpl extends ActivityNeedBinding {

  public ActivityNeedBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 13 = BR.needViewModel
    if (13 == variableId) {
      setNeedViewModel((NeedViewModel) variable);
      return true;
    }
    // Other ids are rejected with false.
    return false;
  }

  @Override
  public void setNeedViewModel(NeedViewModel needViewModel) {
    this.mNeedViewModel = needViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
  }
}
