/*
 * Resolves the tools screen's back button and list and accepts a ToolViewModel through setVariable
 * or its setter; the model is stored and a rebind requested, but nothing from it reaches the
 * views.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.tool.ToolViewModel;

public class ActivityToolsBindingImpl extends ActivityToolsBinding {

  public ActivityToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.back_button),
        (RecyclerView) root.findViewById(R.id.tool_recycler_view));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 17 = BR.toolViewModel
    if (17 == variableId) {
      setToolViewModel((ToolViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setToolViewModel(ToolViewModel toolViewModel) {
    this.mToolViewModel = toolViewModel;
    requestRebind();
  }

  /**
   * Empty, so the rebind requested by setToolViewModel changes nothing on screen.
   */
  @Override
  protected void executeBindings() {
  }
}
